// Stands for Compose's RowScopeInstance as SharedHelpers2.SettingsItemRow calls weight(w) on it: the
// layout weight element (WeightModifier) with fill, as RowScope.weight makes it.
package unnamed;

public final class RowArea {
    public static final RowArea INSTANCE = new RowArea();

    private RowArea() {
    }

    /** RowScope.weight(Modifier, weight, fill = true). */
    public ChainableOp weight(float weight) {
        return new WeightModifier(weight, true);
    }
}
