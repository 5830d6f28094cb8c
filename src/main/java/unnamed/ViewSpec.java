package unnamed;

/**
 * The spec that ComposeCallLambda's kind 0 hands to ViewSpecs.render. Declared nowhere in the first
 * commit, which shows it only as that value's type.
 */
public final class ViewSpec {
    private ViewSpec() {
    }
}
