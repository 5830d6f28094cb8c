package unnamed;

/**
 * Loading this class also constructs a DefaultValueHolder(0), which isn't kept.
 */
public abstract class DefaultValues {
   public static final int ZERO;

   static {
      ZERO = 0;
      new DefaultValueHolder(0);
   }
}
