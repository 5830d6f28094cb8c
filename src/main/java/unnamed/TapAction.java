package unnamed;

/**
 * The quick menu panel's two-argument function references (missing from the first commit; written
 * from NotificationsPanelContent's calls): kind 3 tapQuickOption(row, option), kind 4
 * tapQuickStep(row, step), on the home view model.
 */
public final class TapAction implements BiAction {
    public final HomeViewModel receiver;
    public final byte $id;

    public TapAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        this.receiver = (HomeViewModel) receiver;
        this.$id = id;
    }

    @Override
    public final Object applyPair(Object first, Object second) {
        int row = ((Integer) first).intValue();
        int value = ((Integer) second).intValue();
        if (this.$id == 3) {
            receiver.tapQuickOption(row, value);
        } else {
            receiver.tapQuickStep(row, value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
