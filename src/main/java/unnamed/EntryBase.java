package unnamed;

/**
 * The base of TimestampedEntry (missing from the first commit, which shows it only as that superclass).
 */
public abstract class EntryBase {
}
