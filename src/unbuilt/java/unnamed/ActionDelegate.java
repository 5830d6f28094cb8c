/*
 * Owns one ActionHelper, created with the delegate, and forwards each dispatch call's four
 * arguments to its perform method.
 */
package unnamed;

public final class ActionDelegate extends GeneralUtils {

    public final ActionHelper helper;

    public ActionDelegate() {
        this.helper = new ActionHelper();
    }

    public final void dispatch(Context2 ctx, Frame route, Target mode, ItemSource item) {
        this.helper.perform(ctx, route, mode, item);
    }
}
