/*
 * Releases one navigator entry: release unregisters the key from the registry's store, then
 * removes it from the pending set.
 */
package unnamed;

public final class EntryReleaseHandle implements ComponentHandle {

   public final Registry registry;
   public final NavigatorEntry key;
   public final PendingSet pending;

   public EntryReleaseHandle(Registry registry, NavigatorEntry key, PendingSet pending) {
      this.registry = registry;
      this.key = key;
      this.pending = pending;
   }

   @Override
   public final void release() {
      // The store is looked up when release runs, not at construction.
      EntryStore store = this.registry.getStore();
      NavigatorEntry key = this.key;
      store.unregister(key);
      this.pending.remove(key);
   }
}
