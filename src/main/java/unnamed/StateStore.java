package unnamed;

/**
 * A store handed to the flow's scoped collector (missing from the first commit; written from its
 * users: TypeProvider kind 3 makes one, SuspendFlowDispatcher.2's last branch hands one to
 * ScopedCollector). No line reads or writes a member, so it is only that type.
 */
public final class StateStore {
    public StateStore() {
    }
}
