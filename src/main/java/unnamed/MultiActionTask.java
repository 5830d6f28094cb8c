/*
 * Packs one of several UI actions into a no-argument callback. The kind byte picks the action, and
 * the four untyped arguments are cast to the types that action needs, so a wrong type fails with
 * ClassCastException only when the callback is invoked. Most kinds start a job in the given
 * coroutine scope through Coroutines.launch; kind 3 closes a dialog and kind 4 opens an app
 * directly. Every kind returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class MultiActionTask implements Function0 {
    public final byte kind;
    public final Object arg1, arg2, arg3, arg4;
    public MultiActionTask(Object arg1, Object arg2, Object arg3, Object arg4, byte kind) { this.kind = kind; this.arg1 = arg1; this.arg2 = arg2; this.arg3 = arg3; this.arg4 = arg4; }

    @Override
    public Object invoke() {
        byte k = kind;
        // Any kind not built here falls into the default branch.
        switch (k) {
            case 2: {
                CoroutineScope scope = (CoroutineScope) arg1;
                MutableState2 dst = (MutableState2) arg2;
                KeysController serverName = (KeysController) arg3;
                Valued systemKey = (Valued) arg4;

                // The state shows the testing text before the job is launched, so it appears even
                // while the job is still pending; the job is handed the same state.
                dst.setValue("Testing\u2026");
                Coroutines.launch(scope, null, null, new LauncherJobs(serverName, systemKey, dst, null, (byte) 5), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 dismissDialog = (Function0) arg1;
                DialogHandle dialog = (DialogHandle) arg2;
                Valued isAuthenticated = (MutableState2) arg3;
                HomeMode backgroundManager = (HomeMode) arg4;

                // Unless the user is authenticated, the background manager is restored first. Any
                // throwable from restoring is swallowed, so the dialog is still dismissed and
                // unregistered.
                if (!((Boolean) isAuthenticated.getValue()).booleanValue()) {
                    try {
                        HomeMode.restore(backgroundManager);
                    } catch (Throwable th) {
                    }
                }
                dismissDialog.invoke();
                // A null dialog fails here, after dismissDialog has already run.
                dialog.getClass();
                DialogRegistry.INSTANCE.remove(dialog);
                return Unit.INSTANCE;
            }
            case 4: {
                AppLauncher launcher = (AppLauncher) arg1;
                Context context = (Context) arg2;
                RouteState launchTarget = (RouteState) arg3;
                Function0 emulatorInfo = (Function0) arg4;

                launcher.openApp(context, launchTarget);
                // The callback runs only after openApp returns, and not at all if openApp throws.
                emulatorInfo.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) arg1;
                File dst = (File) arg2;
                MutableState2 firstState = (MutableState2) arg3;
                MutableState2 secondState = (MutableState2) arg4;

                Coroutines.launch(scope, null, null, new MediaTask(dst, firstState, secondState, null, (byte) 7), 3);
                return Unit.INSTANCE;
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) arg1;
                Context context = (Context) arg2;
                DownloadRequest request = (DownloadRequest) arg3;
                MutableState2 snackbar = (MutableState2) arg4;

                Coroutines.launch(scope, null, null, new CoroutineTask(context, request, snackbar, null, (byte) 6), 3);
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) arg1;
                LibraryManager service = (LibraryManager) arg2;
                String resultUri = (String) arg3;
                MutableState2 state = (MutableState2) arg4;

                Coroutines.launch(scope, null, null, new LibraryTask(service, resultUri, null, (byte) 2), 3);
                // The state is cleared right after the job is launched, without waiting for the
                // job to finish.
                state.setValue(null);
                return Unit.INSTANCE;
            }
            default:
                // The other kinds (board item jobs, the accounts-keys server, WorkManager's
                // foreground move and the rest) wait in MultiActionTask.2.java: their types are
                // missing and nothing built makes them.
                return Unit.INSTANCE;
        }
    }
}
