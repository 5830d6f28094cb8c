/*
 * Keeps one nullable ToastState in a shared holder and changes it only through retrying
 * compare-and-set loops. Each method reads the current value, builds the next through
 * ToastState.copy, and tries again if another writer replaced it in between. addProgress is the
 * only method that creates a state from null; the others leave null as is, and dismiss is the only
 * one that can clear it. STATE_FLOW is a read view of STATE, built in the static block after STATE
 * exists.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ToastStore {

   public static final ToastStore INSTANCE = new ToastStore();
   public static final DialogHost STATE = Coroutines.createStateFlow(null);
   public static final StateFlowHolder STATE_FLOW;
   /** STATE under the name ScrapeManager writes it by. */
   public static final DialogHost mutableState = STATE;

   /**
    * The first call starts a state with count 0 and total equal to count; later calls add to the
    * existing total, so calls with 3 and then 2 give total 5.
    */
   public static void addProgress(int count, boolean cancellable) {
      while(true) {
         DialogHost state = STATE;
         ToastState current = (ToastState)state.getValue();
         ToastState next;
         if (current == null) {
            next = new ToastState(0, count, 124, cancellable);
         } else {
            next = ToastState.copy(current, 0, current.total + count, null, null, null, null, null, cancellable, 61);
         }

         if (state.compareAndSet(current, next)) {
            return;
         }
      }
   }

   public static void countTags(Collection tags) {
      while(true) {
         DialogHost state = STATE;
         ToastState current = (ToastState)state.getValue();
         ToastState next;
         if (current == null) {
            next = null;
         } else {
            // Counts go into a copy so the current state's map stays untouched when a failed
            // compareAndSet retries. A tag repeated in the collection counts each time: a, a, b on
            // an empty map gives a=2, b=1.
            Map counts = (Map)(new LinkedHashMap(current.tags));
            Iterator iterator = tags.iterator();

            while(iterator.hasNext()) {
               String key = (String)iterator.next();
               Object stored = counts.get(key);
               int previous;
               if (stored != null) {
                  previous = ((Number)stored).intValue();
               } else {
                  previous = 0;
               }

               int updated = previous + 1;
               counts.put(key, updated);
            }

            // count grows by one per call, even when tags is empty.
            next = ToastState.copy(current, current.count + 1, 0, null, null, null, counts, null, false, 206);
         }

         if (state.compareAndSet(current, next)) {
            return;
         }
      }
   }

   public static void setMessagePair(String primary, String secondary) {
      while(true) {
         DialogHost state = STATE;
         ToastState current = (ToastState)state.getValue();
         ToastState next;
         if (current != null) {
            next = ToastState.copy(current, 0, 0, primary, secondary, null, null, null, false, 227);
         } else {
            next = null;
         }

         if (state.compareAndSet(current, next)) {
            return;
         }
      }
   }

   public static void setAction(PauseReason action) {
      while(true) {
         DialogHost state = STATE;
         ToastState current = (ToastState)state.getValue();
         ToastState next;
         if (current != null) {
            next = ToastState.copy(current, 0, 0, null, null, null, null, action, false, 175);
         } else {
            next = null;
         }

         if (state.compareAndSet(current, next)) {
            return;
         }
      }
   }

   public static void dismiss() {
      while(true) {
         DialogHost state = STATE;
         ToastState current = (ToastState)state.getValue();
         ToastState next;
         if (current == null) {
            next = null;
         } else {
            // Only a dismissed state changes: it is cleared once count has reached total, and
            // otherwise replaced by a copy. A state that is not dismissed is written back as the
            // same object.
            if (current.dismissed) {
               if (current.count >= current.total) {
                  next = null;
               } else {
                  next = ToastState.copy(current, 0, 0, null, null, null, null, null, false, 127);
               }
            } else {
               next = current;
            }
         }

         if (state.compareAndSet(current, next)) {
            return;
         }
      }
   }

   static {
      STATE_FLOW = ListUtils.asStateFlow(STATE);
   }
}
