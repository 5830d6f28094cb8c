package unnamed;

// ValueSource here is a value this frame keeps, only a type (src/main/java/unnamed/alias/ValueSource.java).
import unnamed.alias.ValueSource;

public final class ResumableCopy extends ChildScopeBase {
    public int label;
    public ValueSource provider;
    public Object result;
    public TypedValue output;

    public ResumableCopy(ValueChannel completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets the sign bit but keeps the lower label bits, then re-enters CopyRunner.run
        // with this frame.
        this.label = this.label | Integer.MIN_VALUE;
        return CopyRunner.run(null, 0L, this);
    }
}
