/*
 * Records which of the two low bits of flags are clear; flags 2 gives firstFlagClear true and
 * secondFlagClear false.
 */
package unnamed;

public abstract class FlagPair {
    public final boolean firstFlagClear;
    public final boolean secondFlagClear;

    public FlagPair(int flags) {
        this.firstFlagClear = (flags & 1) == 0;
        this.secondFlagClear = (flags & 2) == 0;
    }
}
