/*
 * Holds an index and an offset as c54 counters, plus an AnimatedIndexRange tracker. update writes
 * all three, the index to first and tracker and the offset to second.
 */
package unnamed;

public final class IndexedRange {

   public Object first;
   public Object second;
   public Object pending;

   public Object tracker;
   public boolean dirty;

   public final byte kind;


   public void update(int index, int offset) {
      if(this.kind != 0) {
         // The int index is promoted to float for the check. A negative index is logged but still
         // written below.
         if(!(index >= 0.0F)) {
            Logger3.a("Index should be non-negative (" + index + ")");
         }

         ((c54)this.first).h(index);
         ((AnimatedIndexRange)this.tracker).setIndex(index);
         ((c54)this.second).h(offset);
         return;
      }

      if(!(index >= 0.0F)) {
         Logger3.a("Index should be non-negative");
      }

      ((c54)this.first).h(index);
      ((AnimatedIndexRange)this.tracker).setIndex(index);
      ((c54)this.second).h(offset);
   }

   /**
    * first, second and tracker stay null here, so update must not run on this instance until they
    * are assigned.
    */
   public IndexedRange() {
      this.kind = 2;
   }

   public IndexedRange(int index, int offset, byte kind) {
      this.kind = kind;
      // Kind 1 builds the tracker with 30 and 100; any other kind uses 90 and 200.
      if(kind == 1) {
         this.first = new c54(index);
         this.second = new c54(offset);
         this.tracker = new AnimatedIndexRange(index, 30, 100);
      } else {
         this.first = new c54(index);
         this.second = new c54(offset);
         this.tracker = new AnimatedIndexRange(index, 90, 200);
      }
   }

}
