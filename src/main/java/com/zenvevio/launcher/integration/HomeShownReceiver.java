/*
 * Reacts to a Home-shown broadcast in three steps. It first validates the extras into a
 * HomeShownRequest. It then records the display in the play sessions' foregroundDisplay state.
 * Finally it decides what happens to the game now playing. The decision and any scheduled end are
 * made while holding the play sessions object's monitor, so nowPlaying is read and acted on as one
 * step. The frame capture for a suspend runs only after that lock is released.
 */
package com.zenvevio.launcher.integration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.Encoder;
import unnamed.LibraryManager;
import unnamed.MapUtils;
import unnamed.NowPlaying;
import unnamed.HomeShownRequest;
import unnamed.NowPlayingAction;

/**
 * Handles the HOME_SHOWN broadcast. When Home is shown on the display of the running game, a
 * Home press suspends the game and any other Home shown schedules its end.
 */
public final class HomeShownReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored without logging.
        if (!"com.zenvevio.launcher.action.HOME_SHOWN".equals(intent.getAction())) return;
        BaseBundle extras = intent.getExtras();
        final Object rawDisplayId;
        final Object rawHomePress;
        Integer displayId;
        if (extras != null) {
            rawDisplayId = extras.get("display_id");
            rawHomePress = extras.get("home_press");
        } else {
            rawDisplayId = null;
            rawHomePress = null;
        }
        // display_id must be a non-negative Integer; a Long, a String or -1 all leave it null, and
        // the request is then refused.
        displayId = (rawDisplayId instanceof Integer && ((Integer) rawDisplayId) >= 0)
                ? (Integer) rawDisplayId : null;
        // home_press is optional and absent means false, but a present non-Boolean value
        // invalidates the whole request rather than being treated as false.
        boolean homePress = false;
        boolean homePressValid = true;
        if (rawHomePress instanceof Boolean) homePress = (Boolean) rawHomePress;
        else if (rawHomePress != null) homePressValid = false;
        final HomeShownRequest request =
                (displayId != null && homePressValid) ? new HomeShownRequest(displayId, homePress) : null;
        if (request == null) {
            Log.w("ClamshellDoor", "Refused a Home shown with bad extras");
            return;
        }
        final LibraryManager libraryManager = Encoder.getLibraryManager(context);
        // Lock-free update of the per-display map for the display that showed Home.
        final MutableStateFlow foreground = libraryManager.getPlaySessions().foregroundDisplay;
        Object current;
        do {
            current = foreground.getValue();
        } while (!foreground.compareAndSet(current, MapUtils.plusKey(request.displayId, (Map) current)));
        final NowPlayingAction action;
        synchronized (libraryManager.getPlaySessions()) {
            final NowPlaying np = (NowPlaying) libraryManager.getPlaySessions().nowPlaying.getValue();
            // A running game without a display id counts as display 0.
            final Integer runningDisplay =
                    (np != null) ? (np.displayId != null ? np.displayId : 0) : null;
            // Example: a game running with no display id and a Home shown on display 0 with
            // home_press true gives SUSPEND; the same broadcast from display 2 gives NOTHING and
            // leaves the game alone.
            if (runningDisplay != null && runningDisplay == request.displayId) {
                action = request.homePress
                        ? NowPlayingAction.SUSPEND
                        : NowPlayingAction.END_SOON;
            } else {
                action = NowPlayingAction.NOTHING;
            }
            if (action == NowPlayingAction.END_SOON && np != null) {
                libraryManager.getPlaySessions().scheduleEnd(np, request.displayId);
            }
        }
        // The capture happens outside the synchronized block, so the sessions monitor is not held
        // while it runs.
        if (action == NowPlayingAction.SUSPEND) {
            libraryManager.captureFrame();
        }
    }
}
