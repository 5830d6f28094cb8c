package unnamed;

/**
 * A result value's type, as CodeValue (a result carried as a code) implements it. Missing from the
 * first commit; its one user shows no member, so it is only the type.
 */
public interface ResultValue {
}
