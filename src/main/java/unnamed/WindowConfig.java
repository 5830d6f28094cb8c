// The screen's scale factor and the sizes scaled by it, and the window's shape. Missing from the first
// commit; written from its callers (TabRowItem, GameGridContent, LauncherScaffold) with the members
// they use.
package unnamed;

public class WindowConfig {
    public final float scale;
    private final boolean landscape;
    private final boolean expanded;
    /** The window's height in dp (GameDetailContent's logo); 0 where the screen does not give it. */
    public final float height;

    public WindowConfig(float scale) {
        this(scale, false, false);
    }

    /** [landscape]: wider than tall; [expanded]: material3's expanded width class (840 dp and wider). */
    public WindowConfig(float scale, boolean landscape, boolean expanded) {
        this(scale, landscape, expanded, 0f);
    }

    public WindowConfig(float scale, boolean landscape, boolean expanded, float height) {
        this.height = height;
        this.scale = scale;
        this.landscape = landscape;
        this.expanded = expanded;
    }

    /** A font size of size × scale sp (a packed TextUnit). */
    public long scaledSp(float size) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(size * scale);
    }

    /** The same, as GameDetailContent calls it. */
    public long textSize(float size) {
        return scaledSp(size);
    }

    public boolean isLandscape() {
        return landscape;
    }

    public boolean isExpanded() {
        return expanded;
    }

    // The window's width in dp (the setup's step switch reads it as Clip.widthDp: wide from 720 dp);
    // 0 where the screen does not give it.
    public float widthDp;

    public WindowConfig withWidth(float widthDp) {
        this.widthDp = widthDp;
        return this;
    }

    /** scaledSp as the now-playing card (PlayerCard) calls it. */
    public long scaleSp(float size) {
        return scaledSp(size);
    }
}
