package unnamed;

/**
 * The type that BaseSequenceOperator implements (missing from the first commit, which shows it only
 * as that supertype; no line names a member of it).
 */
public interface SequenceOperator {
}
