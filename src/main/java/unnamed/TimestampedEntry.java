/*
 * Extends EntryBase with one mutable long field, elapsedMillis, which callers set and read
 * directly.
 */
package unnamed;

public final class TimestampedEntry extends EntryBase {
    public long elapsedMillis;
}
