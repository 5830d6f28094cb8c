package unnamed;

/**
 * The action that ComposeSwitchLambda's kind 6 (a page of a grid) holds and hands to its page
 * content. Declared nowhere in the first commit, which shows it only as that value's type.
 */
public final class GridAction {
    private GridAction() {
    }
}
