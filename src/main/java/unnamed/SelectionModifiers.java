package unnamed;

/**
 * MenuComposables.menuAnchor's selectable branch (taken only with its default bit 8, which no caller
 * on the setup's path sets). Missing from the first commit with nothing telling what it adds: the
 * modifier as it is.
 */
public final class SelectionModifiers {
    private SelectionModifiers() {
    }

    public static ChainableOp selectable(ChainableOp modifier, boolean selected, CornerShape shape, boolean flag, Object first, boolean enabled,
            Object second, Composer composer, int changed, int defaults) {
        return modifier;
    }
}
