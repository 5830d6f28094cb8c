package unnamed;

/**
 * The panel composable DeferredInvoker2 kind 0 recomposes (its restart block): the panel's state,
 * an orientation and a modifier. Missing from the first commit, and so is any call of it in this
 * shape: what it draws shows nowhere, so it composes nothing.
 */
public final class PanelLayout {
    private PanelLayout() {
    }

    public static void render(PanelState panel, Orientation orientation, ChainableOp modifier, Composer composer, int changed) {
    }
}
