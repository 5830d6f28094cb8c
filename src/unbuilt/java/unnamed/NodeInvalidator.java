/*
 * Keeps two node sets and a scheduled flag, and registers one bound invalidateNodes callback on
 * the owner's pending callback list; once the flag is set, further calls register nothing.
 */
package unnamed;

public final class NodeInvalidator {
    public final FocusNavigator focusNavigator;
    public final HostView owner;
    public final NodeSet scheduledNodes;
    public final NodeSet scheduledTargets;
    public boolean scheduled;

    public NodeInvalidator(FocusNavigator focusNavigator, HostView owner) {
        this.focusNavigator = focusNavigator;
        this.owner = owner;
        // Reads the shared empty set; the value is not used.
        NodeSet emptySet = NodeSets.EMPTY;
        this.scheduledNodes = new NodeSet();
        this.scheduledTargets = new NodeSet();
    }

    /**
     * Queues a single invalidateNodes callback on the owner.
     */
    public final void scheduleInvalidation() {
        if (!this.scheduled) {
            BoundCallback callback = new BoundCallback(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 1);
            CallbackList callbacks = this.owner.pendingCallbacks;
            // Skips adding when the list already holds an equal callback.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            this.scheduled = true;
        }
    }
}
