/*
 * Reports whether a pointer's raw screen X and Y are both finite, so NaN or infinite positions
 * fail.
 */
package unnamed;

import android.view.MotionEvent;

public final class PointerValidator {
    public static final PointerValidator INSTANCE = new PointerValidator();

    public final boolean isPointerValid(MotionEvent event, int pointerIndex) {
        return Float.isFinite(event.getRawX(pointerIndex)) && Float.isFinite(event.getRawY(pointerIndex));
    }
}
