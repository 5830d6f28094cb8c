package unnamed;

import java.util.Map;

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
