/*
 * Forwards every value it accepts to the delegate TargetChannel. It reports that delegate as its
 * parent and the stored context as its source, and both references are fixed at construction.
 */
package unnamed;

public final class ForwardingAdapter implements ValueChannel, ParentChannel {
    public final TargetChannel delegate;
    public final ChannelContext context;

    public ForwardingAdapter(TargetChannel targetChannel, ChannelContext channelContext) {
        this.delegate = targetChannel;
        this.context = channelContext;
    }

    @Override
    public final ParentChannel getParent() {
        return this.delegate;
    }

    @Override
    public final ChannelContext getSource() {
        return this.context;
    }

    @Override
    public final void accept(Object obj) {
        this.delegate.accept(obj);
    }
}
