/*
 * Ripple drawable drawn in black, whose mask is a white ColorDrawable when bounded and absent
 * otherwise. For unbounded ripples isProjected reports true only while getDirtyBounds runs, so the
 * superclass computes dirty bounds as it does for a projected ripple.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public boolean projected;
    public final boolean bounded;
    public ColorUtils hotspot;

    public ProjectedRippleDrawable(boolean bounded) {
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!this.bounded) {
            this.projected = true;
        }
        Rect bounds = super.getDirtyBounds();
        // Reset after the call so isProjected is false again outside getDirtyBounds.
        this.projected = false;
        return bounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
