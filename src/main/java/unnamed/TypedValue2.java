/*
 * Pairs a coroutine Job with a value; only the value has a getter, the Job is read through its
 * field.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class TypedValue2 {
   public final Job type;
   public final Object value;

   public TypedValue2(Job type, Object value) {
      this.type = type;
      this.value = value;
   }

   public final Object getValue() {
      return this.value;
   }
}
