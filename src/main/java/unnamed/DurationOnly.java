/*
 * Option subtype whose constructors take a long and an optional int but store neither.
 */
package unnamed;

public final class DurationOnly
extends BaseOption {
    public DurationOnly(long l, int i) {
        this(l);
    }

    public DurationOnly(long l) {
    }
}
