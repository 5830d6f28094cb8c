package unnamed;

/**
 * The type of the second value of the pairs PairFactory builds (its only line casts that value to
 * it). Declared nowhere in the first commit, and no line calls a member of it: a type alone.
 */
public interface mx4 {
}
