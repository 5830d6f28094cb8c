package unnamed;

/**
 * The quick menu's "Quick settings" action handed to its body (missing from the first commit;
 * written from NotificationsPanelContent's call, kind 16): opens the panel's quick settings tab.
 */
public final class MenuActionRef implements Function0 {
    public final HomeViewModel receiver;
    public final byte $id;

    public MenuActionRef(HomeViewModel receiver, byte id) {
        this.receiver = receiver;
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        receiver.showQuickSettings();
        return kotlin.Unit.INSTANCE;
    }
}
