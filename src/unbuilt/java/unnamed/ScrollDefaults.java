/*
 * Holds one shared ScrollConfig built with 0 and creates new default-constructed ones on request.
 */
package unnamed;

public abstract class ScrollDefaults {
   public static final ScrollConfig DEFAULT = new ScrollConfig(0);

   public static final ScrollConfig create() {
      return new ScrollConfig();
   }
}
