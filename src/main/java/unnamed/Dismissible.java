package unnamed;

/**
 * A sheet that ClickHandler's kind 20 dismisses before running the next step. Missing from the
 * first commit; its one user shows no member, so it is only the type.
 */
public interface Dismissible {
}
