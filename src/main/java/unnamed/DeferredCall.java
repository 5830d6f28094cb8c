/*
 * Holds a view model and a message so that a call to onOptionSelected can run later. Invoking b()
 * makes that call and returns the shared e66.a value.
 */
package unnamed;

public final class DeferredCall implements fp1 {
    public final byte caseIndex;
    public final SetupViewModel target;
    public final String message;

   public DeferredCall(SetupViewModel target, String message, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
      this.message = message;
   }

   @Override
   public final Object b() {
        byte caseIndex = this.caseIndex;
        e66 unit = e66.a;
        String message = this.message;
        SetupViewModel target = this.target;
        // Both branches make the same call, so caseIndex does not change the outcome.
        switch (caseIndex) {
            case 0:
                target.onOptionSelected(message);
                return unit;
            default:
                target.onOptionSelected(message);
                return unit;
        }
   }
}
