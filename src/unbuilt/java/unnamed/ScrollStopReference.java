/*
 * A bound reference to a ScrollHandler's scroll-stop callback. Kind 1 gives the superclass the
 * trackpad name and signature, and any other kind gives the mouse-wheel ones. In applyPair, kind 0
 * passes variant 1 and every other kind passes variant 2 to a ScrollStopContinuation, together
 * with the handler and the packed ScrollDelta value.
 */
package unnamed;

public final class ScrollStopReference extends InvocationKey implements BiAction {

    public final byte kind;

    public ScrollStopReference(ScrollHandler receiver, byte kind) {
        super(
            2,
            receiver,
            ScrollHandler.class,
            kind == 1 ? "onTrackpadScrollStopped" : "onMouseWheelScrollStopped",
            kind == 1 ? "onTrackpadScrollStopped-TH1AsA0(J)V" : "onMouseWheelScrollStopped-TH1AsA0(J)V",
            4);
        // The kind is kept so that applyPair can choose the continuation variant.
        this.kind = kind;
    }

    @Override
    public final Object applyPair(Object arg0, Object arg1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // The packed long from the first argument becomes the request id; the channel from
                // the second argument is cast but not used.
                long requestId = ((ScrollDelta) arg0).packed;
                ValueChannel channel = (ValueChannel) arg1;
                ScrollHandler handler = (ScrollHandler) this.receiver;
                // The handler's coroutine scope and the continuation go to Coroutines.N.
                Coroutines.N(handler.scope.getCoroutineScope(), null, null, new ScrollStopContinuation(handler, requestId, null, (byte) 1), 3);
                return unit;
            }
            default: {
                long requestId = ((ScrollDelta) arg0).packed;
                ValueChannel channel = (ValueChannel) arg1;
                ScrollHandler handler = (ScrollHandler) this.receiver;
                Coroutines.N(handler.scope.getCoroutineScope(), null, null, new ScrollStopContinuation(handler, requestId, null, (byte) 2), 3);
                return unit;
            }
        }
    }
}
