/*
 * A value pair of an owner object and a long key, with equality, hashing and text built from both
 * fields. owner must be non-null, because equals and hashCode call methods on it.
 */
package unnamed;

public final class BackHandlerInfo extends CharClassifier {
   public final Object owner;
   public final long compositeKey;

   public BackHandlerInfo(long compositeKey, Object owner) {
      this.owner = owner;
      this.compositeKey = compositeKey;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BackHandlerInfo)) {
         return false;
      } else {
         BackHandlerInfo that = (BackHandlerInfo)other;
         if (!this.owner.equals(that.owner)) {
            return false;
         } else {
            return this.compositeKey == that.compositeKey;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Long.hashCode folds the high and low 32 bits of the key together before it is added.
      return this.owner.hashCode() * 31 + Long.hashCode(this.compositeKey);
   }

   @Override
   public final String toString() {
      return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ')';
   }
}
