// Compile-time declaration of Compose's RectangleShape under the name PlayerCard reads it by; bound
// by src/main/mapping/PlayerCardParts.txt.
package unnamed;

public final class UiOsUtils {
    private UiOsUtils() {
    }

    public static Background RECTANGLE;
}
