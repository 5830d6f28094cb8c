package unnamed.alias;

/**
 * The base that ExceptionRethrowingRunnable extends and whose reset() it overrides; the build's
 * MiscUtils is a holder of statics (List.lastIndex and others). Declared nowhere in the first commit;
 * its one line shows only a subclass built with no arguments that gives reset() its body.
 */
public abstract class MiscUtils {
    public abstract void reset();
}
