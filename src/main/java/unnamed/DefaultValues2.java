/*
 * Holds a zero default and calls FlagsHelper.computeDefaults once at class load.
 */
package unnamed;

public abstract class DefaultValues2 {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        FlagsHelper.computeDefaults(0, 0, 0, 0, 5);
    }
}
