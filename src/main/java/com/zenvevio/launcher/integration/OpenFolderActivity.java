/*
 * Validates the folder_id extra into a positive Long and, if it is valid, starts a LauncherJobs
 * block in the activity's lifecycle scope with the LibraryManager, the folder id and this
 * activity. A missing or invalid id is logged with the caller's package, and the activity finishes
 * at once with the bad_request reason through finishWithReason.
 */
package com.zenvevio.launcher.integration;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.LauncherRows;
import unnamed.Encoder;
import unnamed.LauncherJobs;
import unnamed.LibraryManager;
import unnamed.Coroutines;

/**
 * Opens a folder on behalf of another app, given its folder_id extra. Finishes with RESULT_OK,
 * or with RESULT_CANCELED and a reason extra.
 */
public final class OpenFolderActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity finishes instead of opening the folder a second time.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        Bundle ex = getIntent().getExtras();
        final Object rawFolderId =
                (ex != null) ? ex.get("folder_id") : null;
        // A missing extra reaches toPositiveLong as null like any other raw value; a null result
        // is the only cause of refusal.
        Long folderId = LauncherRows.toPositiveLong(rawFolderId);
        if (folderId == null) {
            Log.w(
                    "ClamshellDoor",
                    "Refused an open folder with bad extras from "
                            + (getCallingPackage() != null ? getCallingPackage() : "an unknown caller"));
            finishWithReason("bad_request");
            return;
        }
        final LibraryManager libraryManager = Encoder.getLibraryManager(this);
        Coroutines.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                null,
                new LauncherJobs(libraryManager, folderId, this, null, (byte) 19),
                3);
    }

    /**
     * Finishes with RESULT_OK for a null reason, otherwise with RESULT_CANCELED carrying the
     * reason.
     */
    public final void finishWithReason(String reason) {
        if (reason == null) {
            setResult(RESULT_OK);
        } else {
            // Unlike the launch activity, a cancelled result here carries only the reason extra.
            setResult(RESULT_CANCELED, new Intent().putExtra("reason", reason));
        }
        finish();
    }
}
