/*
 * Pointer input handler that holds drag distance limits, callbacks and options. On each invocation
 * it hands them to a PagerFlingCoroutine run against the screen state by LauncherUiUtils.g. The
 * value d is read from the screen state at call time, so it reflects that state when input
 * handling starts, not when the handler was built.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final float minDistance;
    public final lp3 onMove;
    public final lp3 onRelease;
    public final eg onDragStart;
    public final lp3 onCancel;
    public final ao0 dragState;
    public final HomeViewModel density;
    public final boolean consumeEvents;
    public final lp3 onPress;
    public final float maxDistance;
    public final lp3 onLongPress;
    public final rx1 scrollConfig;
    public final eg onDragEnd;

    public PointerDragHandler(float minDistance, float maxDistance, eg onDragStart, eg onDragEnd, ao0 dragState, rx1 scrollConfig, lp3 onPress, lp3 onRelease, lp3 onMove, lp3 onCancel, lp3 onLongPress, HomeViewModel density, boolean consumeEvents) {
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.dragState = dragState;
        this.scrollConfig = scrollConfig;
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.onMove = onMove;
        this.onCancel = onCancel;
        this.onLongPress = onLongPress;
        this.density = density;
        this.consumeEvents = consumeEvents;
    }

    @Override
    public final Object invoke(ScreenState screenState, fm0 continuation) {
        float d = AnimationDefaults.U((tr5) screenState).K.d();
        boolean consume = this.consumeEvents;
        float min = this.minDistance;
        float max = this.maxDistance;
        eg dragStart = this.onDragStart;
        eg dragEnd = this.onDragEnd;
        ao0 scope = this.dragState;
        rx1 config = this.scrollConfig;
        lp3 press = this.onPress;
        lp3 release = this.onRelease;
        lp3 move = this.onMove;
        lp3 cancel = this.onCancel;
        lp3 longPress = this.onLongPress;
        HomeViewModel homeViewModel = this.density;
        // Fields are copied into locals and passed by position, so this argument order must match
        // the PagerFlingCoroutine constructor. The trailing null is its last argument.
        Object g = LauncherUiUtils.g(screenState, new PagerFlingCoroutine(min, max, dragStart, dragEnd, d, scope, config, press, release, move, cancel, longPress, homeViewModel, consume, null), continuation);
        // A COROUTINE_SUSPENDED result is returned as is so the caller suspends. Any other result
        // means the work finished, and e66.a is returned.
        if (g == bo0.COROUTINE_SUSPENDED) {
            return g;
        }
        return e66.a;
    }
}
