package unnamed;

/**
 * The interface CommonUtils declares it implements. The first commit gives it no members and
 * nothing else names it.
 */
public interface Helpers {
}
