/*
 * Holds a flag, value, modifier, callback and change mask. applyPair passes them with the composer
 * to AnimationDefaults.render and returns e66.a.
 */
package unnamed;

public final class ComposableInvoker implements BiAction {
    public final Boolean flag;
    public final Object value;
    public final r73 modifier;
    public final Transformer callback;
    public final int changed;

    public ComposableInvoker(Boolean flag, Object value, r73 modifier, Transformer callback, int changed) {
        this.flag = flag;
        this.value = value;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object applyPair(Object first, Object second) {
        mt1 composer = (mt1) first;
        ((Integer) second).getClass();
        // The second argument must be an Integer, but its value is unused. Bit 0 of changed is set
        // before updateChangedFlags.
        int changedFixed = CursorUtil.updateChangedFlags(changed | 1);
        AnimationDefaults.render(flag, value, modifier, callback, composer,
                changedFixed);
        return e66.a;
    }
}
