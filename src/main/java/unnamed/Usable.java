package unnamed;

/**
 * What a Plan may use (its usable field, compared with equals). Missing from the first commit; its
 * one user shows no member, so it is only the type.
 */
public interface Usable {
}
