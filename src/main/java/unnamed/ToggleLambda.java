/*
 * Sets a ToggleTarget's enabled flag and returns Unit: the flag is false whenever invert is true,
 * otherwise it is the Boolean that flagSource yields.
 */
package unnamed;

public final class ToggleLambda extends Function1Base implements Transformer {
    public final boolean invert;
    public final Task flagSource;

    public ToggleLambda(boolean invert, Task flagSource) {
        super(1);
        this.invert = invert;
        this.flagSource = flagSource;
    }

    @Override
    public final Object transform(Object o) {
        ToggleTarget target = (ToggleTarget)o;
        // flagSource is read only when invert is false; a null result throws when unboxed.
        target.setEnabled(!this.invert && (Boolean)this.flagSource.get());
        return UnitValue.INSTANCE;
    }
}
