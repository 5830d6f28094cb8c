/*
 * A pool of q1 slots guarded by the instance monitor. allocate doubles the array when full, scans
 * circularly from nextIndex for a slot whose a(this) accepts, and increments size. free decrements
 * size and resumes the waiters returned by the slot's b(this) with e66.a. Once getSharedFlow has
 * created the flow, allocate and free push +1 and -1 into it.
 */
package unnamed;

import java.util.Arrays;

public abstract class SlotPool {
   public q1[] pool;
   public int size;
   public int nextIndex;
   public cq5 sharedFlow;

   public final cq5 getSharedFlow() {
      cq5 flow;
      synchronized(this) {
         flow = this.sharedFlow;
         if(flow == null) {
            // The new flow is seeded with the count taken under the lock, and later changes arrive
            // as deltas.
            int count = this.size;
            flow = new cq5(1, Integer.MAX_VALUE, q30.DROP_OLDEST);
            flow.r(count);
            this.sharedFlow = flow;
         }
      }

      return flow;
   }

   public q1 newSlot() {
      jf5 slot = new jf5();
      slot.a = -1L;
      return slot;
   }

   public q1[] newSlotArray() {
      return new jf5[2];
   }

   public final q1 allocate() {
      q1 slot;
      cq5 flow;
      synchronized(this) {
         q1[] slots = this.pool;
         if(slots == null) {
            slots = this.newSlotArray();
            this.pool = slots;
         } else if(this.size >= slots.length) {
            // For example, 2 slots with size 2 grow to 4, keeping the existing slots at their
            // indexes.
            slots = Arrays.copyOf(slots, slots.length * 2);
            this.pool = slots;
         }

         int index = this.nextIndex;

         do {
            slot = slots[index];
            if(slot == null) {
               slot = this.newSlot();
               slots[index] = slot;
            }

            // The scan wraps to 0, and the index after the taken slot becomes the next start.
            if(++index >= slots.length) {
               index = 0;
            }
         } while(!slot.a(this));

         this.nextIndex = index;
         ++this.size;
         flow = this.sharedFlow;
      }

      // The flow is read under the lock but updated outside it.
      if(flow != null) {
         flow.y(1);
      }

      return slot;
   }

   public final void free(q1 slot) {
      cq5 flow;
      ValueChannel[] waiters;
      synchronized(this) {
         int remaining = --this.size;
         flow = this.sharedFlow;
         // Once the pool empties, the next scan starts again from 0.
         if(remaining == 0) {
            this.nextIndex = 0;
         }

         waiters = slot.b(this);
      }

      // Waiters are resumed after the lock is released, and null entries are skipped.
      for(ValueChannel waiter : waiters) {
         if(waiter != null) {
            waiter.accept(e66.a);
         }
      }

      if(flow != null) {
         flow.y(-1);
      }

   }
}
