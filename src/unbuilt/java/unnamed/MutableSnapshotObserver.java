/*
 * Queues changes to watched objects and applies them in batches to a packed state table.
 * Construction registers a listener with the global snapshot registry, and stop disposes it. bind
 * and recordSet only queue a change; start replays the queue under the lock on state and then
 * clears it. dispatch drops a cached renderer, queues the object and applies it immediately.
 * createRenderer builds one renderer per component and caches it.
 */
package unnamed;

import java.util.ArrayList;

public final class MutableSnapshotObserver extends BaseController {
   /**
    * This table is written only under the lock on state. The pending list and cache are touched
    * without that lock.
    */
   public final PackedArray snapshotState = ColorUtils.create();
   public final ArrayList pendingChanges = new ArrayList<>();
   public final PackedArray cache = new PackedArray();
   public final ObserverHandle handle;

   public MutableSnapshotObserver() {
      super((byte) 0);
      ObserverCallback listener = new ObserverCallback(this, (byte) 11);
      // The global snapshot is advanced before the listener joins the registry. The observer list
      // is replaced while the registry lock is held.
      SnapshotRegistry.advance(SnapshotRegistry.globalSnapshot);
      synchronized (SnapshotRegistry.lock) {
         SnapshotRegistry.observers = CollectionUtils.plus(SnapshotRegistry.observers, listener);
      }

      // The handle wraps the listener registered above; stop disposes it.
      this.handle = new ObserverHandle(listener, (byte) 4);
   }

   @Override
   public final void bind(WatchedObject component) {
      ComponentChange change = new ComponentChange(component);
      this.pendingChanges.add(change);
   }

   // Applies all queued changes under the lock, then empties the queue.
   @Override
   public final void start() {
      // Queued changes are applied in insertion order. A value change writes its owner and value
      // into the table, and a component change marks that component.
      synchronized (this.state) {
         ArrayList changes = this.pendingChanges;
         int size = changes.size();

         for (int i = 0; i < size; ++i) {
            PendingChange change = (PendingChange) changes.get(i);
            if (change instanceof ValueHolder) {
               ColorUtils.putValue(this.snapshotState, ((ValueHolder) change).owner, ((ValueHolder) change).value);
            } else {
               if (!(change instanceof ComponentChange)) {
                  // Any queued item that is neither kind throws ContextException and ends the loop
                  // early.
                  throw new ContextException();
               }

               ColorUtils.markComponent(this.snapshotState, ((ComponentChange) change).component);
            }
         }
      }

      // The queue is cleared after the loop, so each change is applied once per start.
      this.pendingChanges.clear();
   }

   @Override
   public final void stop() {
      // The handle is disposed first. The queue and renderer cache are then emptied, and last the
      // state table is cleared under its lock.
      this.handle.dispose();
      this.pendingChanges.clear();
      this.cache.clear();

      synchronized (this.state) {
         this.snapshotState.clear();
      }
   }

   @Override
   public final Transformer createRenderer(WatchedObject component) {
      PackedArray cache = this.cache;
      Transformer renderer = (Transformer) cache.get(component);
      if (renderer == null) {
         renderer = new RowBatchTask(this, component, (byte) 7);
         // A negative index is flipped with ^ -1; for example, -3 becomes 2. The key and renderer
         // are written into that slot.
         int index = cache.findIndex(component);
         if (index < 0) {
            index ^= -1;
         }

         Object[] values = cache.values;
         Object previous = values[index];
         cache.keys[index] = component;
         values[index] = renderer;
      }

      return renderer;
   }

   @Override
   public final void dispatch(DerivedWatchedObject message) {
      // The cached renderer for the object is discarded, so the next createRenderer builds a new
      // one. The object is then queued and applied straight away.
      this.cache.remove(message);
      this.bind(message);
      this.start();
   }

   public final void recordSet(WatchedObject component, Object value) {
      // The value reaches the state table only on the next start.
      ValueHolder change = new ValueHolder(component, value);
      this.pendingChanges.add(change);
   }
}
