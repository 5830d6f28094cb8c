/*
 * Installs a drag gesture on a pointer input scope. invoke reads the layout node's touch slop,
 * then waits for gestures with a NestedFlingCoroutine built from that slop and every field. It
 * passes COROUTINE_SUSPENDED back to its caller and otherwise returns e66.a.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerDragHandler2 implements PointerInputEventHandler {
    public final float slop;
    public final AnchoredDragState dragState;
    public final o14 scrollState;
    public final float density;
    public final ao0 flingBehavior;
    public final PointerScope interactionSource;
    public final MutableState2 onDragStart;
    public final MutableState2 onDragEnd;
    public final boolean enabled;
    public final MutableState2 onDrag;

    /**
     * The orientation and scope arguments are stored as scrollState and flingBehavior.
     */
    public PointerDragHandler2(float slop, AnchoredDragState anchoredDragState, o14 orientation, float density, ao0 scope, PointerScope pointerScope, MutableState2 onDragStart, MutableState2 onDragEnd, boolean enabled, MutableState2 onDrag) {
        this.slop = slop;
        this.dragState = anchoredDragState;
        this.scrollState = orientation;
        this.density = density;
        this.flingBehavior = scope;
        this.interactionSource = pointerScope;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.enabled = enabled;
        this.onDrag = onDrag;
    }

    @Override
    public final Object invoke(xc4 inputScope, fm0 continuation) {
        // With slop at zero or below, nothing is awaited and e66.a returns at once. A NaN slop
        // fails the <= test and is treated as positive.
        if (!(this.slop <= 0.0f)) {
            // inputScope must be a GestureInputNode, or the cast throws ClassCastException.
            float touchSlop = NodeUtils.requireLayoutNode((GestureInputNode) inputScope).config.touchSlop();
            Object outcome = GestureHelpers.awaitGestures(inputScope, new NestedFlingCoroutine(this.dragState, this.scrollState, touchSlop, this.slop, this.density, this.flingBehavior, this.interactionSource, this.onDragStart, this.onDragEnd, this.enabled, this.onDrag, null), continuation);
            if (outcome == bo0.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return e66.a;
    }
}
