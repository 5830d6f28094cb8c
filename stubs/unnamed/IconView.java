// Compile-time declaration of the icon PlayerCard draws without artwork (missing from the first
// commit; written in PlayerCardParts.kt); bound by src/main/mapping/PlayerCardParts.txt.
package unnamed;

public final class IconView {
    private IconView() {
    }

    public static native void render(GridKind kind, float size, long color, Object modifier, Composer composer, int changed, int defaults);
}
