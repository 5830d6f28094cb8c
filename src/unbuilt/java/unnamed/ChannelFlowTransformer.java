/*
 * Flow stage over an upstream flow that either collects the upstream directly in the caller or
 * goes through the ChannelFlow base. collect tries two shortcuts when capacity is -3, emit feeds
 * upstream values into a channel value, and collectUpstream is the overridable step both use.
 * Every path turns a non-suspended result into Unit, so callers see only COROUTINE_SUSPENDED or
 * Unit.
 */
package unnamed;

public abstract class ChannelFlowTransformer extends ChannelFlow {
    public final Flow upstream;

    public ChannelFlowTransformer(int i, BufferOverflow bufferOverflow, CoroutineContext2 coroutineContext2, Flow flow) {
        super(coroutineContext2, i, bufferOverflow);
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, ValueChannel valueChannel) {
        CoroutineContext2 coroutineContext2;
        int i = this.capacity;
        // Any other capacity goes straight to the base class collect.
        if (i == -3) {
            CoroutineContext2 source = valueChannel.getSource();
            Boolean bool2 = Boolean.FALSE;
            SwitchedLambda switchedLambda = new SwitchedLambda((byte) 18);
            CoroutineContext2 coroutineContext22 = this.context;
            // The boolean folded over this.context decides how it joins the caller's context: by a
            // plain plus, or through mergeContexts.
            Object fold = coroutineContext22.fold(switchedLambda, bool2);
            if (!((Boolean) fold).booleanValue()) {
                coroutineContext2 = source.plus(coroutineContext22);
            } else {
                coroutineContext2 = ValueEncoder.mergeContexts(source, coroutineContext22, false);
            }
            // When joining changes nothing, upstream is collected in place with no extra
            // coroutine.
            if (Objects2.equal(coroutineContext2, source)) {
                Object collectUpstream = collectUpstream(flowCollector, valueChannel);
                if (collectUpstream == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectUpstream;
                }
                return Unit.INSTANCE;
            }
            MiscHelpers miscHelpers = MiscHelpers.KEY;
            // If the KEY elements match but other elements differ, collection is launched in the
            // new context, and values reach the collector adapted to the caller's context.
            if (Objects2.equal(coroutineContext2.get(miscHelpers), source.get(miscHelpers))) {
                Object launchCollect = UiUtils.launchCollect(coroutineContext2, UiUtils.asCollector(flowCollector, valueChannel.getSource()), new CoroutineTask2((byte) 14, null, this), valueChannel);
                if (launchCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return launchCollect;
                }
                return Unit.INSTANCE;
            }
        }
        Object collect = super.collect(flowCollector, valueChannel);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(ChannelValue channelValue, ValueChannel valueChannel) {
        // Upstream values reach the channel value through a FlowCollectorAdapter wrapped around
        // it.
        Object collectUpstream = collectUpstream(new FlowCollectorAdapter(channelValue), valueChannel);
        if (collectUpstream == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collectUpstream;
        }
        return Unit.INSTANCE;
    }

    public Object collectUpstream(FlowCollector flowCollector, ValueChannel valueChannel) {
        Object collect = this.upstream.collect(flowCollector, valueChannel);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.upstream + " -> " + super.toString();
    }
}
