// Compile-time declaration of androidx.compose.ui.text.font.FontWeight and the weights the code
// reads (src/main/mapping/FontStyleSpec.txt); dropped from the output.
package unnamed;

public abstract class FontStyleSpec {
    public static FontStyleSpec NORMAL;
    public static FontStyleSpec MEDIUM;
    public static FontStyleSpec SEMI_BOLD;
    public static FontStyleSpec BOLD;
    public static FontStyleSpec Bold;

    /** FontWeight.SemiBold under the button diagram's name. */
    public static FontStyleSpec SemiBold;

    /** The now-playing card's weight (PlayerCard): FontWeight.Normal, the library's default. */
    public static FontStyleSpec DEFAULT;
    /** FontWeight.Medium and Bold under the library rows' names (GameListRows). */
    public static FontStyleSpec medium;
    public static FontStyleSpec bold;
}
