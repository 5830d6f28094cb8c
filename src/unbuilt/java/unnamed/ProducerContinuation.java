/*
 * Resumption object for SyncRepository.resolveBundle: invokeSuspend saves the incoming result,
 * sets the top bit of resultFlags and calls the static resolveBundle with the owner, six nulls, 0L
 * and itself.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ProducerContinuation extends ChildScopeBase {
    public SyncRepository currentProducer;
    public String keyPrefix;
    public String keySuffix;
    public String label;
    public Map headers;
    public SourceConfig source;
    public Set visited;
    public Object cachedValue;
    public long offset;
    public Object result;
    public int resultFlags;
    public final SyncRepository owner;

    public ProducerContinuation(SyncRepository owner, ChildScopeBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // -2147483648 is Integer.MIN_VALUE, so only bit 31 is set and the lower bits keep their
        // values.
        this.resultFlags |= -2147483648;
        return SyncRepository.resolveBundle(this.owner, null, null, null, null, null, null, 0L, this);
    }
}
