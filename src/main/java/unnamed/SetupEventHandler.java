/*
 * Handles setup-screen events passed to p(). Each event first gets a display id, then is
 * dispatched by type to a folder picker, a retry action, cover state, home settings or the
 * unknown-sources system screen. The display id comes from the library's display state only when
 * the setup UI state says it is not on main; otherwise it is null. Folder picks go through
 * GridRenderer.pickFolder, with handler A for ROM roots and handler B for the data folder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class SetupEventHandler implements ni1 {
    public final SetupViewModel viewModel;
    public final LibraryManager scope;
    public final FileSelector uriHandlerA;
    public final FileSelector uriHandlerB;
    public final fp1 action;
    public final Context context;
    public final FileSelector permissionState;

    public SetupEventHandler(SetupViewModel viewModel, LibraryManager scope, FileSelector uriHandlerA, FileSelector uriHandlerB, fp1 action, Context context, kotlinx.coroutines.CoroutineScope coroutineScope, FileSelector permissionState) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.uriHandlerA = uriHandlerA;
        this.uriHandlerB = uriHandlerB;
        this.action = action;
        this.context = context;
        this.permissionState = permissionState;
    }

    @Override
    public final Object p(Object value, ValueChannel continuation) {
        Integer displayId;
        DisplayInfo display;
        SetupEvent event = (SetupEvent) value;
        boolean onMain = ((SetupState) this.viewModel.uiState.flow.getValue()).onMain;
        LibraryManager library = this.scope;
        // getDisplayInfo may return null, and then displayId stays null even when not on main.
        if (!onMain && (display = ((DisplayState) ((StateFlowHolder) library.stateHolder.stateFlow).flow.getValue()).getDisplayInfo()) != null) {
            int id = display.id;
            displayId = new Integer(id);
        } else {
            displayId = null;
        }
        if (event instanceof RomRootPicked) {
            RomRootPicked romRootPicked = (RomRootPicked) event;
            Uri uri = romRootPicked.uri;
            GridRenderer.pickFolder(this.uriHandlerA, uri, displayId, this.viewModel);
        } else if (event instanceof DataFolderPicked) {
            DataFolderPicked dataFolderPicked = (DataFolderPicked) event;
            Uri uri2 = dataFolderPicked.uri;
            GridRenderer.pickFolder(this.uriHandlerB, uri2, displayId, this.viewModel);
        } else if (Objects2.areEqual(event, RetryClicked.INSTANCE)) {
            this.action.b();
        } else if (Objects2.areEqual(event, PrivacyClicked.INSTANCE)) {
            library.getCoverState().set(new CoverEvent(null));
        } else if (Objects2.areEqual(event, HomeSettingsClicked.INSTANCE)) {
            LauncherScreenKt.openHomeSettings(this.context, new PermissionRequest(this.permissionState, (byte) 1));
        } else if (Objects2.areEqual(event, UnknownSourcesClicked.INSTANCE)) {
            // Any failure to start the screen, such as no activity able to handle it, is
            // swallowed, and p still returns e66.a.
            try {
                Context context = this.context;
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())).addFlags(268435456);
                context.startActivity(intent);
            } catch (Throwable ignored) {
            }
        } else {
            // An event of any other type reaches Assertions.fail(). If that call returns, p
            // returns null rather than e66.a.
            Assertions.fail();
            return null;
        }
        return e66.a;
    }
}
