/*
 * Pointer-input handler that, on each invoke, builds a ToggleCollector from scope, onStart and
 * state, an ActionSet around onEnd, and a ScreenHolder over the pointer scope. It then runs them
 * together as one CoroutineTask through ComposeLayout.runScoped.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final DerivedState onStart;
    public final Brush state;
    public final DerivedState onEnd;

    public DragGestureHandler(CoroutineScope coroutineScope, DerivedState derivedState, Brush brush, DerivedState onDragEnd) {
        this.scope = coroutineScope;
        this.onStart = derivedState;
        this.state = brush;
        this.onEnd = onDragEnd;
    }

    @Override
    public final Object invoke(CoroutineScope2 coroutineScope, ValueChannel continuation) {
        ToggleCollector pointerInputScope = new ToggleCollector(this.scope, this.onStart, this.state, null);
        ActionSet onCancel = new ActionSet(this.onEnd, (byte)19);

        PointerConfig pointerConfig = PointerDefaults.DEFAULT;

        ScreenHolder pressGesture = new ScreenHolder(coroutineScope);

        Object forEachGesture = ComposeLayout.runScoped(new CoroutineTask(coroutineScope, pointerInputScope, onCancel, pressGesture, null, (byte)10), continuation);

        Unit unit = Unit.INSTANCE;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // If runScoped suspended, COROUTINE_SUSPENDED goes back to the caller; any other result is
        // reduced to Unit.
        if (forEachGesture != coroutineSingletons) {
            forEachGesture = unit;
        }

        if (forEachGesture == coroutineSingletons) {
            return forEachGesture;
        }

        return unit;
    }
}
