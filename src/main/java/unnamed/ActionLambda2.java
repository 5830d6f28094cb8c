/*
 * Stores the arguments of one ErrorText.render call and replays them each time applyPair is called
 * with a composer, so the same label, description, icon name, size, handlers and density are drawn
 * again.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda2 implements SuspendFunction3 {
    public final String label;
    public final String description;
    public final String iconName;
    public final byte width;
    public final byte height;
    public final ActionHandler onAction;
    public final Task onDismiss;
    public final byte density;

    public ActionLambda2(String label, String description, String iconName, int width, int height, ActionHandler onAction, Task onDismiss, int changed, int density) {
        super();
        this.label = label;
        this.description = description;
        this.iconName = iconName;
        // Only the low 8 bits of each int survive the byte cast, so a width of 200 is stored as
        // -56.
        this.width = (byte) width;
        this.height = (byte) height;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.density = (byte) density;
    }

    @Override
    public final Object applyPair(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        ((Integer) changedArg).getClass();
        // The getClass call before this throws on a null second argument; otherwise that
        // argument's value is ignored, and the flags always come from ChangedBitsUtil.update(1).
        int changedFlags = ChangedBitsUtil.update(1);
        ErrorText.render(this.label, this.description, this.iconName, this.width, this.height, this.onAction, this.onDismiss, composer, changedFlags, this.density);
        return Unit.INSTANCE;
    }
}
