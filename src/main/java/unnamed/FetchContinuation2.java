/*
 * Suspend-state holder for HomeRepository.seedDefaults. Its mutable fields keep that method's
 * locals while the coroutine is paused. On resume, invokeSuspend stores the incoming value in
 * label and ORs the sign bit into result. It then calls seedDefaults again, passing null arguments
 * and this object, so the method can pick up its saved state.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FetchContinuation2 extends ChildScopeBase {

    public final HomeRepository owner;
    public Map pending;
    public RefHolder source;
    public Map handler;
    public Iterator lastKey;
    public BiAction iterator;
    public List keys;
    public Long lastValue;
    public int values;
    public Object label;
    public int result;

    public FetchContinuation2(HomeRepository bone, ChildScopeBase curr) {
        super(curr);
        this.owner = bone;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.label = $result;
        this.result |= Integer.MIN_VALUE;
        return this.owner.seedDefaults(null, null, this);
    }
}
