// Compile-time declaration of androidx.compose.foundation.gestures.Orientation under R8's name
// (src/main/mapping/o14.txt); dropped from the output.
package unnamed;

public abstract class o14 {
    public static o14 Vertical;
}
