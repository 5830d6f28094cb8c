package unnamed;

/**
 * What LookupContinuation keeps across a suspension (missing from the first commit, which shows it
 * only as that field's type).
 */
public interface LookupState {
}
