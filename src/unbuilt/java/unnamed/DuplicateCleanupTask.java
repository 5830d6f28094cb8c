/*
 * A deferred action tied to a settings view model and a duplicate group, whose mode byte picks its
 * effect: 0 launches a job in the host scope, 1 launches a different job only when focusing the
 * group's delete row succeeds, and any other value dispatches a removal request for the group's
 * items.
 */
package unnamed;

public final class DuplicateCleanupTask implements fp1 {
    public final byte mode;
    public final SettingsViewModel host;
    public final DuplicateGroup config;

    public DuplicateCleanupTask(SettingsViewModel settingsViewModel, DuplicateGroup duplicateGroup, byte b) {
        this.mode = b;
        this.host = settingsViewModel;
        this.config = duplicateGroup;
    }

    @Override
    public final Object b() {
        byte b = this.mode;
        e66 unit = e66.a;
        DuplicateGroup group = this.config;
        SettingsViewModel host = this.host;
        switch (b) {
            case 0:
                Coroutines.launch(host.scope, null, null, new LauncherJobs(group, host, null, (byte) 22), 3);
                return unit;
            case 1:
                // The focus key joins the prefix with the group's category key.
                if (host.focusByKey("delete_dupes_" + group.category.key)) {
                    Coroutines.launch(host.scope, null, null, new SuspendBlock(host, group, null, (byte) 27), 3);
                }
                return unit;
            default:
                host.dispatch(new RemovalRequest(group.items, group.title, group.category.slot), 0);
                return unit;
        }
    }
}
