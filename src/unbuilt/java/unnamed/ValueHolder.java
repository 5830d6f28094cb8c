/*
 * Immutable pair of a value and the ValueOwner it was created for.
 */
package unnamed;

public final class ValueHolder implements ValueEntry {
   public final Object value;
   public final ValueOwner owner;

   public ValueHolder(ValueOwner owner, Object value) {
      this.value = value;
      this.owner = owner;
   }
}
