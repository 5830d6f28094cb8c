/*
 * Immutable pair of a PressState phase and a fire flag; fire is false when the one-argument
 * constructor is used. Two steps are equal when phase is the same reference and fire matches.
 */
package unnamed;

public final class LaunchStep {
   public final PressState phase;
   public final boolean fire;

   public LaunchStep(PressState phase) {
      this.phase = phase;
      this.fire = false;
   }

   public LaunchStep(PressState phase, boolean fire) {
      this.phase = phase;
      this.fire = fire;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof LaunchStep) {
            LaunchStep step = (LaunchStep) other;
            if (this.phase == step.phase && this.fire == step.fire) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Example: a phase hash of 10 with fire true gives 10 * 31 + 1231 = 1541, since
      // Boolean.hashCode is 1231 for true and 1237 for false.
      return Boolean.hashCode(this.fire) + this.phase.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "LaunchStep(phase=" + this.phase + ", fire=" + this.fire + ")";
   }
}
