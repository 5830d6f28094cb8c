package unnamed;

/**
 * The type SavedEntry implements (missing from the first commit, which shows it only as that
 * supertype; no line names a member of it).
 */
public interface NamedValue {
}
