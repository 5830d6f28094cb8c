/*
 * Wraps the given registry, which getRegistry returns, and creates per-holder lifecycle state
 * starting from a LongState of 0 plus a fresh InteractionState.
 */
package unnamed;

public final class ScopeHolder implements ImageScope {

   public final ChildNode registry;
   public final ObservableValue lifecycleState;
   public final InteractionState eventBus;


   public ScopeHolder(ChildNode registry) {
      this.registry = registry;
      this.lifecycleState = StateFactory.create(new LongState(0L));
      this.eventBus = new InteractionState();
   }

   @Override
   public final ParentNode getRegistry() {
      return this.registry;
   }
}
