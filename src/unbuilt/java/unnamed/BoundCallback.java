/*
 * Binds a handler to one fixed argument: each source-info change calls handler.handle with that
 * argument, then the source and the payload.
 */
package unnamed;

public final class BoundCallback implements SourceInfoListener {

    public final CallbackHandler handler;

    public final Object argument;


    public BoundCallback(CallbackHandler handler, Object argument) {
        this.handler = handler;
        this.argument = argument;
    }

    @Override
    public final void onSourceInfoChanged(EventSource source, EventPayload payload) {
        this.handler.handle(this.argument, source, payload);
    }
}
