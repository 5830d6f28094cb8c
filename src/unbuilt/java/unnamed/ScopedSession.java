/*
 * A builder for a SessionMessage, started from its default instance, in which each setter calls
 * copyOnWrite before changing instance. getState returns defaultInstance rather than the edited
 * message, and clone returns copy().
 */
package unnamed;

public final class ScopedSession extends MessageBuilder implements MessageView
{
    public ScopedSession() {
        super(SessionMessage.defaultInstance());
    }
    
    @Override
    public final ProtoMessage getState() {
        return this.defaultInstance;
    }
    
    @Override
    public final Object clone() {
        return this.copy();
    }
    
    public final void setCallback(final CallbackEntry value) {
        this.copyOnWrite();
        ((SessionMessage)this.instance).setCallback(value);
    }
    
    public final void setOverlay(final OverlayEntry value) {
        this.copyOnWrite();
        ((SessionMessage)this.instance).setOverlay(value);
    }
}
