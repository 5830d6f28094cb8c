/*
 * Immutable LoadError that pairs the chosen RouteState with a failure message. equals and hashCode
 * cover both fields, and toString prints them as Failed(choice=…, message=…). Both fields are
 * dereferenced there, so a null choice or message throws NullPointerException.
 */
package unnamed;

public final class FailedResult implements LoadError {
   public final RouteState choice;
   public final String message;

   public FailedResult(RouteState choice, String message) {
      this.choice = choice;
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FailedResult)) {
         return false;
      } else {
         FailedResult that = (FailedResult)other;
         if (this.choice.equals(that.choice) && this.message.equals(that.message)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is 31 times the choice hash plus the message hash; for example, hashes 2 and 5
      // give 67.
      int result = this.choice.hashCode();
      result = result * 31 + this.message.hashCode();
      return result;
   }

   @Override
   public String toString() {
      RouteState choice = this.choice;
      String message = this.message;
      StringBuilder builder = new StringBuilder();
      builder.append("Failed(choice=");
      builder.append(choice);
      builder.append(", message=");
      builder.append(message);
      builder.append(")");
      return builder.toString();
   }
}
