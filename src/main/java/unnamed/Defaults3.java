/*
 * Holds one shared IntValues instance, built with 0, for use as a default.
 */
package unnamed;

public abstract class Defaults3 {
   public static final IntValues DEFAULT_INSTANCE = new IntValues(0);
}
