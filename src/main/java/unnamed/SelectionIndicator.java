package unnamed;

/**
 * A setup row's trailing on/off mark (SetupScreens' art rows: kind 2 with whether that frontend's
 * art is used): the first commit's check mark (MenuComposables.checkIndicator). Missing from the
 * first commit under this name; written from its caller.
 */
public final class SelectionIndicator implements ActionCallback {
    public final byte kind;
    public final boolean checked;

    public SelectionIndicator(byte kind, boolean checked) {
        this.kind = kind;
        this.checked = checked;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        MenuComposables.checkIndicator(0, (Composer) composer, this.checked);
        return kotlin.Unit.INSTANCE;
    }
}
