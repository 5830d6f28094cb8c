package unnamed;

import java.util.Map;
// Node here is the owner of the suspending fetch this frame re-enters (src/main/java/unnamed/alias/Node.java).
import unnamed.alias.Node;

public final class MapStateMachine extends ChildScopeBase {
    public Map map;
    public Object value;
    public int stateFlags;
    public final Node owner;

    public MapStateMachine(Node node, ChildScopeBase childScopeBase) {
        super(childScopeBase);
        this.owner = node;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit in stateFlags marks a resumption, and the value is stored before fetch
        // re-enters.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
