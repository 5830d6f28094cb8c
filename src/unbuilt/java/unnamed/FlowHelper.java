/*
 * attachTo returns the modifier chained with a ToggleElement built from the provider and false;
 * counter starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlowHelper {
   public static final AtomicInteger counter = new AtomicInteger(0);

   public static Modifier2 attachTo(Modifier2 modifier, Transform provider) {
      return modifier.then(new ToggleElement(provider, false));
   }
}
