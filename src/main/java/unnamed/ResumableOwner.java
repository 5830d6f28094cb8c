/*
 * A continuation frame for StateMachineBody: when resumed, it stores the result, sets the top bit
 * of label and calls resume again, passing itself.
 */
package unnamed;

public final class ResumableOwner extends ChildScopeBase {
    public final StateMachineBody owner;
    public int label;
    public Object result;

    public ResumableOwner(StateMachineBody instance, ValueChannel completion) {
        super(completion);
        this.owner = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
