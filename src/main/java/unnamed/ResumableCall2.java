package unnamed;

// ResumableOwner here is the owner of the suspending resume this frame re-enters (src/main/java/unnamed/alias/ResumableOwner.java).
import unnamed.alias.ResumableOwner;

public final class ResumableCall2 extends ChildScopeBase {
    public Object result;
    public int label;
    public final ResumableOwner owner;

    public ResumableCall2(ResumableOwner resumableOwner, ValueChannel valueChannel) {
        super(valueChannel);
        this.owner = resumableOwner;
    }

    @Override
    public final Object continueWith(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower 31 bits untouched, before handing this
        // object back to the owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
