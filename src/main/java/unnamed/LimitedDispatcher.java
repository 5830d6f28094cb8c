/*
 * FlagPair subclass built from an int; DEFAULT is one shared instance created with 3.
 */
package unnamed;

public final class LimitedDispatcher extends FlagPair {

    public static final LimitedDispatcher DEFAULT = new LimitedDispatcher(3);

    public LimitedDispatcher(final int n) {
        super(n);
    }
}
