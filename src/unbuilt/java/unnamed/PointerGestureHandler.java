/*
 * Runs a drag detector for the pointer scope, handing it start, move and end lambdas plus a fourth
 * lambda, all sharing one FloatValue that starts at 0; the move lambda also gets stateHolder. Mode
 * 0 picks variant 0 and GestureLambda 2, while any other mode picks variant 1 and GestureLambda 3.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final byte mode;
    public final DerivedState stateHolder;

    public PointerGestureHandler(DerivedState stateHolder, byte mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(PointerScope scope, ContinuationHandle continuation) {
        Object unit = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0: {
                // A fresh FloatValue is made per invocation, so nothing carries over from one
                // invoke to the next.
                FloatValue value = new FloatValue(0);
                Object result = GestureDetectors.detectDrag(scope, new DragStartLambda(value, (byte)0), new DragMoveLambda(value, this.stateHolder, (byte)0), new DragEndLambda(value, (byte)0), new GestureLambda(value, (byte)2), continuation);
                // The suspension marker is passed straight up so the caller can resume this call
                // later; any other result ends as Unit.
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }

                return unit;
            }
            default: {
                FloatValue value = new FloatValue(0);
                Object result = GestureDetectors.detectDrag(scope, new DragStartLambda(value, (byte)1), new DragMoveLambda(value, this.stateHolder, (byte)1), new DragEndLambda(value, (byte)1), new GestureLambda(value, (byte)3), continuation);
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }

                return unit;
            }
        }
    }
}
