/*
 * Validates a launch request taken from the starting intent's extras and hands it to a
 * GameLauncher block, started in the activity's lifecycle scope with the LibraryManager, the
 * request and this activity. A request that fails validation is never launched. The refusal is
 * logged, and the activity finishes at once through finishWithReason with the bad_request reason,
 * which sets the result and finishes in one call.
 */
package com.zenvevio.launcher.integration;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.LauncherRows;
import unnamed.Encoder;
import unnamed.StringPredicatesKt;
import unnamed.GameLauncher;
import unnamed.ItemScope;
import unnamed.LibraryManager;
import unnamed.Coroutines;
import unnamed.StringUtils;
import unnamed.LaunchRequest;

/**
 * Launches a game on behalf of another app. Takes a game_id extra and the optional display
 * (matched case-insensitively against the display names) and confirm_switch extras. Finishes
 * with RESULT_OK, or with RESULT_CANCELED and a reason extra.
 */
public final class LaunchGameActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity finishes instead of validating and launching the same request a
        // second time.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        Bundle ex = getIntent().getExtras();
        final Object rawGameId = (ex != null) ? ex.get("game_id") : null;
        final Object rawDisplay = (ex != null) ? ex.get("display") : null;
        final Object rawConfirm =
                (ex != null) ? ex.get("confirm_switch") : null;
        final LaunchRequest request;
        // game_id is checked first; once valid is false, the display and confirm_switch extras are
        // no longer examined.
        Long gameId = LauncherRows.toPositiveLong(rawGameId);
        boolean valid = gameId != null;
        ItemScope display = null;
        if (valid && rawDisplay != null) {
            if (rawDisplay instanceof String) {
                // The display text is trimmed and then compared with each ItemScope name; the
                // first match wins, so surrounding spaces do not cause a refusal.
                for (Object candidate : ItemScope.entries) {
                    if (StringPredicatesKt.equals(((ItemScope) candidate).name(),
                            StringUtils.trim((String) rawDisplay).toString(), true)) {
                        display = (ItemScope) candidate;
                        break;
                    }
                }
                // An unknown display name, like a non-String display, refuses the whole request
                // instead of falling back to no display.
                if (display == null) {
                    valid = false;
                }
            } else {
                valid = false;
            }
        }
        boolean confirm = false;
        // confirm_switch defaults to false when absent; any non-Boolean value refuses the request.
        if (valid && rawConfirm != null) {
            if (rawConfirm instanceof Boolean) {
                confirm = (Boolean) rawConfirm;
            } else {
                valid = false;
            }
        }
        request = valid ? new LaunchRequest(gameId, display, confirm) : null;
        if (request == null) {
            // getCallingPackage is non-null only when the caller started this activity for a
            // result, hence the fallback text.
            Log.w(
                    "ClamshellDoor",
                    "Refused a launch with bad extras from "
                            + (getCallingPackage() != null ? getCallingPackage() : "an unknown caller"));
            finishWithReason("bad_request", null);
            return;
        }
        final LibraryManager libraryManager = Encoder.getLibraryManager(this);
        Coroutines.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                null,
                new GameLauncher(libraryManager, request, this, null),
                3);
    }

    /**
     * Finishes with RESULT_OK for a null reason, otherwise with RESULT_CANCELED carrying the
     * reason and, if given, the running title.
     */
    public final void finishWithReason(String reason, String runningTitle) {
        if (reason == null) {
            setResult(RESULT_OK);
        } else {
            Intent result = new Intent().putExtra("reason", reason);
            // running_title is added only when given; the refusal above passes null, so its result
            // carries just the reason.
            if (runningTitle != null) {
                result.putExtra("running_title", runningTitle);
            }
            setResult(RESULT_CANCELED, result);
        }
        finish();
    }
}
