/*
 * Menu action for a folder entry: both variants first dismiss holder.node, then treat the node's
 * owner as the LauncherState. Variant 0 shows a rename dialog titled "Rename folder", prefilled
 * with the folder name and completed by a RenameFolderAction; any other variant launches a
 * RefreshTask for the folder in the state's coroutine scope.
 */
package unnamed;

public final class FolderActionCallback implements Task {
    public final byte variant;
    public final HomeBoard holder;
    public final PlatformInfo folder;

    public FolderActionCallback(HomeBoard holder, PlatformInfo folder, byte variant) {
        this.variant = variant;
        this.holder = holder;
        this.folder = folder;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        PlatformInfo folder = this.folder;
        HomeBoard holder = this.holder;
        switch (variant) {
            case 0: {
                Node node = holder.node;
                node.dismiss();
                LauncherState state = (LauncherState) node.owner;
                state.dialogs.show(new RomEntry2("Rename folder", folder.name, new RenameFolderAction(state, folder, (byte) 1)));
                return unit;
            }
            default: {
                Node node2 = holder.node;
                node2.dismiss();
                LauncherState state2 = (LauncherState) node2.owner;
                Coroutines.launch(state2.scope, null, null, new RefreshTask(state2, folder, null, (byte) 0), 3);
                return unit;
            }
        }
    }
}
