// Compile-time declaration: RichText.parse is the detail screen's description cleaning (the written
// Button.clean, which GameDetailContent calls) under the name the game card's details
// (GameDetailsContent) call it by; bound by src/main/mapping/RichText.txt.
package unnamed;

public final class RichText {
    private RichText() {
    }

    public static native String parse(String text);
}
