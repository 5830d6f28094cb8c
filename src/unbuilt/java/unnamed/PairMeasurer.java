package unnamed;

public final class PairMeasurer {
   public final tk spec;

   public PairMeasurer(bh6 first, bh6 second, jf4 scope) {
      this.spec = new tk(first, second, scope, (byte)13);
   }

   // Size of the first value under tag 1 plus the second value under tag 2.
   public static int measurePair(tk spec, Object first, Object second) {
      // spec.l and spec.m must hold bh6 values, or these casts throw ClassCastException.
      int firstValue = tf1.a((bh6)spec.l, 1, first);
      int secondValue = tf1.a((bh6)spec.m, 2, second);
      return firstValue + secondValue;
   }
}
