/*
 * Argument error for an unpaired surrogate, whose message is built from two ints.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(CommonUtils.concatIntIntStrings(i, i2, "Unpaired surrogate at index ", " of "));
    }
}
