package unnamed;

/**
 * A game's description as the detail screen shows it (GameDetailContent's Button.clean). Missing
 * from the first commit; written from that call: the first commit does not say what it cleans, so
 * only the surrounding white space is taken off. clickable is Modifier.clickable as R8 left the call
 * (the modifier, the click, a null and the leftover defaults mask), as ScreenRenderer's kind 2 calls it:
 * it hands on to the tree's Interactions.clickable.
 */
public final class Button {
    private Button() {
    }

    public static String clean(String description) {
        return description.trim();
    }

    public static ChainableOp clickable(Object modifier, Object onClick, Object role, int defaults) {
        return Interactions.clickable(modifier, onClick, role, defaults);
    }
}
