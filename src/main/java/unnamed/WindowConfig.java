// The screen's scale factor and the sizes scaled by it. Missing from the first commit; written from
// its callers (TabRowItem, GameGridContent) with the members they use.
package unnamed;

public class WindowConfig {
    public final float scale;

    public WindowConfig(float scale) {
        this.scale = scale;
    }

    /** A font size of size × scale sp (a packed TextUnit). */
    public long scaledSp(float size) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(size * scale);
    }
}
