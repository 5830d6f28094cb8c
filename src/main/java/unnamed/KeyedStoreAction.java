package unnamed;

import kotlin.Unit;

/** One of four actions on a {@link SettingsViewModel} for a key, chosen by {@code kind}. */
public final class KeyedStoreAction implements fp1 {
    public final byte kind;
    public final SettingsViewModel store;
    public final String key;

    public KeyedStoreAction(SettingsViewModel store, String key, byte kind) {
        this.kind = kind;
        this.store = store;
        this.key = key;
    }

    @Override
    public final Object b() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.key;
        SettingsViewModel settingsViewModel = this.store;
        // Kind 0 removes, kind 1 pushes a navigation step, and kind 2 sends a share report. Any
        // other value (kind 3, "Pick again") sends the folder to pick again.
        switch (kind) {
            case 0:
                settingsViewModel.getClass();
                // The removal is launched on the view model's scope only when focusByKey accepts
                // the "remove:"-prefixed key.
                if (settingsViewModel.focusByKey("remove:" + str)) {
                    Coroutines.launch(settingsViewModel.scope, null, null, new SuspendTask3(settingsViewModel, str, null, (byte) 11), 3);
                }
                return unit;
            case 1:
                settingsViewModel.pushNavStep(new NavKeyStep(str), 0);
                return unit;
            case 2:
                settingsViewModel.zoomLevels.send(new ShareReport(str));
                return unit;
            default:
                settingsViewModel.zoomLevels.send(new ResetStep(str));
                return unit;
        }
    }
}
