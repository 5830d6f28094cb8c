package unnamed;

/**
 * A type that AbstractClosable implements beside Disposable (missing from the first commit, which
 * shows it only as that supertype; no line names a member of it).
 */
public interface Closable {
}
