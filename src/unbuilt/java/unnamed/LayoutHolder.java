/*
 * Pairs text layout parameters, mostly fixed defaults, with an overlay id.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class LayoutHolder {
    public static final LayoutDefaults defaultConfig = new LayoutDefaults((byte) 3);
    public final TextLayoutParams layout;
    public final int slot;

    public LayoutHolder(SpannableStringBuilder text, Layout.Alignment alignment, float fontSize, int maxLines, float paddingTop, int slot, boolean shadow, int shadowColor, int overlayId) {
        // shadowColor is used only when shadow is true; otherwise a fixed color value is passed.
        int color = shadow ? shadowColor : -0x1000000;
        this.layout = new TextLayoutParams(text, alignment, null, null, fontSize, 0, maxLines, paddingTop, slot, Integer.MIN_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, shadow, color, Integer.MIN_VALUE, 0f, 0);
        // The slot parameter goes into the layout params, while the slot field keeps overlayId.
        this.slot = overlayId;
    }
}
