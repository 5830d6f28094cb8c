package unnamed;

// MiscUtils here is the base whose reset() this class overrides (src/main/java/unnamed/alias/MiscUtils.java).
import unnamed.alias.MiscUtils;
// UnreachableException here is Kotlin's KotlinNothingValueException (stubs/unnamed/alias/UnreachableException.java).
import unnamed.alias.UnreachableException;

/**
 * Runs a {@link ThrowingTask} and rethrows whatever it throws unchanged.
 */
public final class ExceptionRethrowingRunnable extends MiscUtils {
  /**
   * Wraps {@code delegate}.
   */
  public ExceptionRethrowingRunnable(ThrowingTask delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void reset() {
    try {
      this.delegate.execute();
    } catch (Throwable th) {
      rethrow(th);
    }
    throw new UnreachableException();
  }

  /**
   * Rethrows {@code th} without declaring it.
   */
  private static <E extends Throwable> RuntimeException rethrow(Throwable th) throws E {
    // The cast is erased, so a checked Throwable leaves here unchanged without a throws clause.
    throw (E) th;
  }

  public final ThrowingTask delegate;
}
