package unnamed;

/**
 * What a WeakHolder may hold weakly (missing from the first commit, which shows it only as that
 * constructor's parameter type).
 */
public interface ViewRef {
}
