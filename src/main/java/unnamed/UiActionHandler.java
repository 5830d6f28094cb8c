/*
 * Turns each UI action collected from a flow into one side effect: opening a photo or document
 * picker, copying text, asking for the notification permission, updating the shared pendingUri and
 * pendingError states, opening the unknown-sources settings page, or resetting and restarting.
 * emit tests the action's type branch by branch and returns Unit once a branch has run. All
 * collaborators arrive through the constructor and are held in final fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class UiActionHandler implements FlowCollector {
    public final Context context;
    public final FileSelector documentPicker;
    public final Transformer clipboardWriter;
    public final SettingsViewModel logManager;
    public final FileSelector mediaPicker;
    public final FileSelector permissionRequester;
    public final FileSelector photoPicker;
    public final MutableState2 pendingError;
    public final MutableState2 pendingUri;
    public final Function0 restartHandler;
    public final FileSelector settingsLauncher;

    public UiActionHandler(FileSelector photoPicker,

                           FileSelector documentPicker,

                           Context context,

                           FileSelector mediaPicker,

                           FileSelector settingsLauncher,

                           Transformer clipboardWriter,

                           FileSelector permissionRequester,

                           SettingsViewModel logManager,

                           Function0 restartHandler,

                           MutableState2 pendingUri,

                           MutableState2 pendingError) {
        this.photoPicker = photoPicker;
        this.documentPicker = documentPicker;
        this.context = context;
        this.mediaPicker = mediaPicker;
        this.settingsLauncher = settingsLauncher;
        this.clipboardWriter = clipboardWriter;
        this.permissionRequester = permissionRequester;
        this.logManager = logManager;
        this.restartHandler = restartHandler;
        this.pendingUri = pendingUri;
        this.pendingError = pendingError;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UiAction action = (UiAction) value;
        boolean x = action instanceof UriPicked;
        Unit unit = Unit.INSTANCE;
        if (x) {
            String str = ((UriPicked) action).uri;
            // The raw string is stored before the picker opens; a null string reaches the picker
            // as a null Uri instead of being parsed.
            this.pendingUri.setValue(str);
            Uri uri = str != null ? Uri.parse(str) : null;
            this.photoPicker.launch(uri, null);
            return unit;
        } else {
            Context context = this.context;
            if (action instanceof DocumentPicked) {
                String str = ((DocumentPicked) action).uri;
                Uri uri;
                // A null string, or a parse that returns null, falls back to
                // ContentLayoutCall.defaultUri(context, true) as the picker's start location.
                if (str == null || (uri = Uri.parse(str)) == null) {
                    uri = ContentLayoutCall.defaultUri(context, true);
                }
                this.documentPicker.launch(uri, null);
                return unit;
            } else if (action instanceof ClipboardCopy) {
                String str = ((ClipboardCopy) action).text;
                Transformer transformer = this.clipboardWriter;
                transformer.transform(str);
                return unit;
            } else if (Intrinsics.areEqual(action, NotificationPermissionRequested.INSTANCE)) {

                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // request nothing. On newer ones the requester opens only when the check returns
                // something other than 0, the platform's granted value.
                if (Build.VERSION.SDK_INT >= 33) {
                    int contextPermissionResultKind = Coroutines.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS");
                    if (contextPermissionResultKind != 0) {
                        this.permissionRequester.launch("android.permission.POST_NOTIFICATIONS", null);
                    }
                }
                return unit;
            } else if (Intrinsics.areEqual(action, ErrorReported.INSTANCE) || Intrinsics.areEqual(action, ErrorCleared.INSTANCE)) {
                // Both error actions land in the same holder, so ErrorCleared overwrites an
                // earlier ErrorReported.
                this.pendingError.setValue(action);
                return unit;
            } else if (Intrinsics.areEqual(action, UnknownSourcesRequested.INSTANCE)) {

                // The package: URI scopes the settings page to this app's own package name.
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName()));

                Object result;
                // A throw from startActivity is caught and kept as a Failure. When exceptionOrNull
                // finds it, MathUtils.openUnknownSourcesFallback is opened instead, and the action
                // still returns Unit.
                try {
                    context.startActivity(intent);
                    result = unit;
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                if (ResultUtils.exceptionOrNull(result) != null) {
                    MathUtils.openUnknownSourcesFallback(context);
                }
                return unit;
            } else {
                if (Intrinsics.areEqual(action, ResetRequested.INSTANCE)) {
                    // The reset runs before restartHandler so it has finished by the time the
                    // restart is triggered.
                    this.logManager.reset();
                    this.restartHandler.invoke();
                    return unit;
                }
                if (Intrinsics.areEqual(action, ResetRequested.INSTANCE)) {
                    this.logManager.reset();
                    this.restartHandler.invoke();
                    return unit;
                }
                // The other events (media picker, storage permission, the problem report's share)
                // wait in UiActionHandler.2.java.
                Assertions.noWhenBranchMatched();
                unit = null;
                return unit;
            }
        }
    }
}
