/*
 * Immutable relative quadratic curve command holding two offset pairs, (dx1, dy1) and (dx2, dy2),
 * compared by value.
 */
package unnamed;

public final class RelativeQuadTo extends FlagPair {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;

   public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
      super(1);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
   }

   public final float getDx1() {
      return this.dx1;
   }

   public final float getDy1() {
      return this.dy1;
   }

   public final float getDx2() {
      return this.dx2;
   }

   public final float getDy2() {
      return this.dy2;
   }

   @Override
   public String toString() {
      return "RelativeQuadTo(dx1=" + this.dx1 + ", dy1=" + this.dy1 + ", dx2=" + this.dx2 + ", dy2=" + this.dy2 + ")";
   }

   @Override
   public int hashCode() {
      // Kept in step with equals: both use all four floats in the same order.
      int hash = Float.hashCode(this.dx1) * 31;
      hash = HashCodes.mixFloat(this.dy1, hash, 31);
      hash = HashCodes.mixFloat(this.dx2, hash, 31);
      return Float.hashCode(this.dy2) + hash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeQuadTo)) {
         return false;
      } else {
         RelativeQuadTo quad = (RelativeQuadTo)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
         // which agrees with Float.hashCode.
         if (Float.compare(this.dx1, quad.dx1) != 0) {
            return false;
         } else if (Float.compare(this.dy1, quad.dy1) != 0) {
            return false;
         } else if (Float.compare(this.dx2, quad.dx2) != 0) {
            return false;
         } else {
            return Float.compare(this.dy2, quad.dy2) == 0;
         }
      }
   }
}
