/*
 * Wraps a pq5 so that its get succeeds at most once. The result is cached in value, and delegate
 * is then replaced with the UNINITIALIZED sentinel. Once the volatile delegate is seen as the
 * sentinel, later calls return value without taking the lock.
 */
package unnamed;

public final class MemoizingSupplier implements pq5 {
   public static final qr UNINITIALIZED = new qr((byte) 5);
   public Object value;
   public final Object lock = new Object();
   public volatile pq5 delegate;

   public MemoizingSupplier(pq5 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      pq5 current = this.delegate;
      qr uninitialized = MemoizingSupplier.UNINITIALIZED;
      if (current != uninitialized) {
         synchronized (this.lock) {
            // Re-check under the lock so the delegate runs only once.
            if (this.delegate != uninitialized) {
               // value is written before the volatile write to delegate, so a thread that sees the
               // sentinel also sees the value. If delegate.get throws, delegate is kept and the
               // next call tries again.
               Object result = this.value = this.delegate.get();
               this.delegate = uninitialized;
               return result;
            }
         }
      }
      return this.value;
   }

   @Override
   public final String toString() {
      Object current = this.delegate;
      return new StringBuilder("Suppliers.memoize(")
            .append(current == UNINITIALIZED ? "<supplier that returned " + this.value + ">" : current)
            .append(")").toString();
   }
}
