package unnamed;

/**
 * The quick menu panel's no-argument function references (the first commit's MenuDismissAction
 * kinds 9-12, whose names its constructor calls give): 9 closeQuick, 10 showNotifications,
 * 11 showMenuTab, 12 showQuickSettings, on the home view model.
 */
public final class QuickRefs implements kotlin.jvm.functions.Function0<Object> {
    public final HomeViewModel receiver;
    public final byte $id;

    public QuickRefs(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        this.receiver = (HomeViewModel) receiver;
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 9:
                receiver.closeQuick();
                break;
            case 10:
                receiver.showNotifications();
                break;
            case 11:
                receiver.showMenuTab();
                break;
            default:
                receiver.showQuickSettings();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
