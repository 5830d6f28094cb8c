/*
 * Continuation for owner.visit: on resume it stores the value, sets the top bit of label, and
 * calls visit again with itself.
 */
package unnamed;

public final class VisitContinuation extends ChildScopeBase {

    public Object result;
    public int label;
    public final Visitor owner;

    public VisitContinuation(Visitor visitor, ValueChannel continuation) {
        super(continuation);
        this.owner = visitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.visit(null, this);
    }
}
