package unnamed;

/**
 * What an EntryUpdate step is given (missing from the first commit, which shows it only as that
 * parameter's type).
 */
public interface UpdateContext {
}
