package unnamed;

// Node here is the owner of the suspending execute this frame re-enters (src/main/java/unnamed/alias/Node.java).
import unnamed.alias.Node;

public final class SuspendWrapper2 extends ChildScopeBase {
    public Object input;
    public final Node owner;
    public int state;

    public SuspendWrapper2(Node node, ChildScopeBase continuation) {
        super(continuation);
        this.owner = node;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
