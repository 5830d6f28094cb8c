package unnamed;

/**
 * A Plan's mode (compared by identity, as an enum's values are). Missing from the first commit; its
 * one user shows no value or member, so it is only the type.
 */
public interface PlanMode {
}
