package unnamed;

/**
 * The type of an edit such as InsertOp (missing from the first commit, which shows it only as that
 * supertype; no line names a member of it).
 */
public interface EditOp {
}
