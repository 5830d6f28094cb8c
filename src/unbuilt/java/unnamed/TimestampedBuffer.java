/*
 * Extends an at0 built with the given int by adding a mutable microsecond timestamp.
 */
package unnamed;

public class TimestampedBuffer extends at0 {
    public long timestampUs;

    public TimestampedBuffer(int i2) {
        super(i2);
    }
}
