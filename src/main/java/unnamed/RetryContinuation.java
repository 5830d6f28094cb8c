/*
 * Carries state for HomeRepository.markPlatformsStocked. w stores the resumed value in result,
 * sets the sign bit of label, and calls markPlatformsStocked again with null arguments and this
 * object.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class RetryContinuation extends gm0 {
    public int label;
    public Object result;
    public final HomeRepository owner;
    public Set keys;
    public List items;
    public ResultHandler state;

    public RetryContinuation(HomeRepository owner, gm0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.markPlatformsStocked(null, null, this);
    }
}
