/*
 * Handles PackageInstaller status broadcasts for the app and for an add-on, routing results into
 * state held by the shared ApkInstaller. Status -1 (STATUS_PENDING_USER_ACTION) launches the
 * system confirmation activity for either kind. Add-on results, recognised by the "package" extra,
 * go to installFlow, and downloaded "romm-" files are then deleted. App failures are recorded on
 * the install state only when they match the pending version.
 */
package com.zenvevio.launcher.release;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ApkInstaller;
import unnamed.DialogHost;
import unnamed.Encoder;
import unnamed.Failure2;
import unnamed.InstallResult;
import unnamed.IntentHelper;
import unnamed.Objects2;
import unnamed.PendingInstall;
import unnamed.StringPredicatesKt;
import unnamed.Success;

public final class InstallStatusReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String message;
        Object value;
        Context appContext = context.getApplicationContext();
        ApkInstaller installer = Encoder.get(appContext).installer;
        Context launchContext = context.getApplicationContext();
        DialogHost installState = (DialogHost) installer.scope;
        int versionCode = intent.getIntExtra("versionCode", -1);
        boolean ignore = Objects2.areEqual(intent.getStringExtra("package"), "com.zenvevio.romm");
        // A missing status defaults to 1 (STATUS_FAILURE), so a broadcast without one is reported
        // as a failure.
        int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
        String str = "Install canceled";
        if (ignore && status != -1) {
            // Add-on install finished: report the result and remove downloaded add-on packages.
            DialogHost installResultState = (DialogHost) installer.installFlow;
            Object result;
            // 0 is STATUS_SUCCESS and 3 is STATUS_FAILURE_ABORTED, the user cancelling; every
            // other code is a generic failure.
            if (status != 0) {
                if (status != 3) {
                    result = new Failure2("Install failed");
                    Log.w("AppUpdater", "Add-on install status " + status);
                } else {
                    result = new Failure2("Install canceled");
                }
            } else {
                result = Success.INSTANCE;
            }
            installResultState.updateState(null, result);
            // Files named "romm-…" in the updates directory are deleted after success and after
            // failure; a null listing skips cleanup.
            File[] listFiles = installer.getUpdatesDir().listFiles();
            if (listFiles != null) {
                ArrayList destination = new ArrayList();
                for (File f : listFiles) {
                    if (StringPredicatesKt.startsWith(f.getName(), "romm-", false)) {
                        destination.add(f);
                    }
                }
                Iterator it = destination.iterator();
                while (it.hasNext()) {
                    ((File) it.next()).delete();
                }
            }
        } else if (status != -1) {
            // An app install success (0) changes no state here.
            if (status != 0) {
                Log.w("AppUpdater", "Install status " + status + ": " + intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE"));
                if (status != 3) {
                    str = "Install failed";
                }
                message = str;
                value = installState.getValue();
                PendingInstall pendingInstall = value instanceof PendingInstall ? (PendingInstall) value : null;
                // Only a failure for the version currently pending is reported, so a late
                // broadcast from an earlier attempt cannot overwrite a newer install.
                if (pendingInstall != null && pendingInstall.versionCode == versionCode) {
                    installState.updateState(null, new InstallResult(versionCode, message));
                    return;
                }
            }
        } else {
            // The installer needs user confirmation; launch its activity.
            Intent confirm = (Intent) (Build.VERSION.SDK_INT >= 33 ? IntentHelper.getExtraIntent(intent)
                    : intent.getParcelableExtra("android.intent.extra.INTENT"));
            // Add-on installs also reach this branch because status -1 skips the add-on branch;
            // FLAG_ACTIVITY_NEW_TASK (268435456) is required to start an activity from the
            // application context.
            if (confirm != null) {
                launchContext.startActivity(confirm.addFlags(268435456));
            }
        }
    }
}
