package unnamed;

/**
 * The base of BaseWrapper (missing from the first commit, which shows it only as that superclass).
 */
public abstract class WrapperBase {
}
