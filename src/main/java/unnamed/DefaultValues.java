package unnamed;

// DefaultValueHolder here is the class built with an int (src/main/java/unnamed/alias/DefaultValueHolder.java).
import unnamed.alias.DefaultValueHolder;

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
