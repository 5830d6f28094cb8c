/*
 * Holds the state of one suspended call to owner.a. w stores the resumed value in result, sets the
 * sign bit of label, and re-enters owner.a with this same object.
 */
package unnamed;

import unnamed.alias.fm0;

import java.io.Serializable;

public final class SuspendingContinuation6 extends gm0 {
    public Object result;
    public int label;
    public ni1 collectorJob;
    public Serializable spilledValue;
    public int counter;
    public final xi1 owner;

    public SuspendingContinuation6(xi1 owner, fm0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
