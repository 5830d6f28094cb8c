/*
 * Stores the value it is resumed with, sets the sign bit of resumeLabel, and re-enters
 * FlingOps.run with itself as the last argument; its other public fields are not set here.
 */
package unnamed;

public final class SuspendStateMachine3 extends ChildScopeBase {
    public FlagHolder owner;
    public BoolHolder target;
    public FlingState layer;
    public AnimationHolder source;
    public byte phase;
    public float startX;
    public float startY;
    public float deltaX;
    public int index;
    public int count;
    public Object result;
    public int resumeLabel;

    public SuspendStateMachine3(ValueChannel parent) {
        super(parent);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return FlingOps.run(null, 0, 0, null, this);
    }
}
