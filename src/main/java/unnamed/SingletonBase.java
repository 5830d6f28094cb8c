package unnamed;

/**
 * The base of SingletonObject (missing from the first commit, which shows it only as that
 * superclass).
 */
public abstract class SingletonBase {
}
