/*
 * A ViewGroup that opts out of layout and invalidation. It measures as 0 by 0, ignores layout
 * calls and layout requests, reports no children, and stops invalidation from passing up to a
 * parent. drawChildSafely draws a given child onto an AndroidDrawTarget's canvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class NoLayoutViewGroup extends ViewGroup {

    public NoLayoutViewGroup(Context context) {
        super(context);
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null ends the upward pass of invalidation at this group.
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    public final void drawChildSafely(DrawTarget target, View child, long drawingTime) {
        Canvas sharedCanvas = CanvasHolder.canvas;
        // The target must be an AndroidDrawTarget; any other type throws ClassCastException.
        super.drawChild(((AndroidDrawTarget) target).canvas, child, drawingTime);
    }

}
