/*
 * Wraps an int slant code. Equality and hashing use only that int. toString names 0 and 1 and
 * calls every other value "Invalid".
 */
package unnamed;

public final class FontSlant {
   public final int value;

   public FontSlant(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof FontSlant) {
         int otherValue = ((FontSlant) other).value;
         if (this.value == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      int value = this.value;
      if (value == 0) {
         return "Normal";
      }
      if (value == 1) {
         return "Italic";
      }
      // Any value other than 0 or 1 reaches this line, for example 2 or -1. Such values still
      // compare equal to one another by value.
      return "Invalid";
   }
}
