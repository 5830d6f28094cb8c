/*
 * Pointer input handler that returns Unit at once without reading any events; one shared INSTANCE
 * serves every use.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class NoOpPointerInputHandler implements PointerInputEventHandler {
    public static final NoOpPointerInputHandler INSTANCE = new NoOpPointerInputHandler();

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
