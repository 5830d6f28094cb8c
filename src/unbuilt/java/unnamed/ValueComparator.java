/*
 * Provides a Comparator whose kind picks both the element type and the ordering; each branch casts
 * both arguments and throws ClassCastException for other types.
 */
package unnamed;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
     public final byte kind;

     public ValueComparator(final byte kind) {
          this.kind = kind;
     }

     @Override
     public final int compare(final Object o, final Object o2) {
          switch (this.kind) {
               // The default kind orders nodes by their outer coordinator's z-index and falls back
               // to place order when the z-indices are equal.
               default: {
                    final ComposeNodes node = (ComposeNodes) o;
                    final ComposeNodes node2 = (ComposeNodes) o2;
                    final float n = node.nodeChain.outerCoordinator.zIndex;
                    final float n2 = node2.nodeChain.outerCoordinator.zIndex;
                    if (n == n2) {
                         return Objects2.compare(node.placeOrder(), node2.placeOrder());
                    }
                    return Float.compare(n, n2);
               }
               case 2: {
                    final IntRange2 intRange2 = (IntRange2) o;
                    final IntRange2 intRange3 = (IntRange2) o2;
                    // Orders ranges by length, end minus start: start 2 end 7 against start 0 end
                    // 3 gives 5 - 3 = 2, so the longer range sorts after.
                    return intRange2.end - intRange2.start - (intRange3.end - intRange3.start);
               }
               case 1: {
                    final IndexedEntry entry = (IndexedEntry) o;
                    final IndexedEntry entry2 = (IndexedEntry) o2;
                    return Objects2.compare(entry.index, entry2.index);
               }
               case 0: {
                    // Shorter arrays sort first; for equal lengths, the first differing byte
                    // decides as a signed value, so -1 sorts before 1, and {1,2} against {1,5}
                    // gives -3.
                    final byte[] a = (byte[]) o;
                    final byte[] b = (byte[]) o2;
                    final int length = a.length;
                    final int length2 = b.length;
                    if (length != length2) {
                         return a.length - b.length;
                    }
                    int i = 0;
                    while (i < a.length) {
                         final int n4 = a[i];
                         final int n5 = b[i];
                         if (n4 != n5) {
                              return n4 - n5;
                         }
                         ++i;
                    }
                    return 0;
               }
          }
     }
}
