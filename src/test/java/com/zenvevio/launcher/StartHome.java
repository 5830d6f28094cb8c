package com.zenvevio.launcher;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import org.robolectric.Shadows;
import unnamed.EmulatorDef;
import unnamed.Encoder;
import unnamed.GameEntry;
import unnamed.HomeRail;
import unnamed.HomeUiState;
import unnamed.InputSource;
import unnamed.InputState;

/**
 * The start's Home step (see Start), after the rescan: with the emulators the app's definitions
 * name installed, starts MainActivity as HOME and prints its screen as text (the semantics
 * tree's texts and content descriptions, one node a line), moves the focus with the D-pad (down to the
 * next row, right along the only one) and presses the confirm button on a gamepad, prints the screen again and the emulator intent the confirm started.
 */
final class StartHome {
    static void run(Application app) throws Exception {
        for (EmulatorDef emulator : LaunchSteps.definedEmulators(app)) {
            LaunchSteps.installApp(app, emulator.getApps().get(0));
        }
        InputState.inputSourceState.updateState(null, InputSource.Gamepad);
        org.robolectric.android.controller.ActivityController<MainActivity> controller = HomeSteps.startHome(app);
        MainActivity activity = controller.get();
        HomeUiState board = HomeSteps.awaitBoard(app, RescanSteps.systems(app));
        System.out.println("home: MainActivity shows " + board.getSystems().size() + " systems; the screen:");
        for (String line : HomeSteps.screen(activity)) System.out.println("home:   " + line);
        // a D-pad move onto another game: down to the next row, right along the only one (down onto the rail with none)
        boolean down = board.getRows().isEmpty() || board.getRow() < board.getRows().size() - 1;
        HomeSteps.press(activity, down ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_RIGHT);
        HomeUiState moved = Encoder.get(app).getHomeViewModel().state.getValue();
        GameEntry focused = moved.getFocused();
        System.out.println("home: D-pad " + (down ? "down" : "right") + " -> focus on " + (moved.getDock() != null ? "the rail's " + HomeRail.ENTRIES.get(moved.getDock())
                : focused == null ? "nothing" : "\"" + focused.getTitle() + "\""));
        // the intents the earlier steps started (the setup's folder picker) are not the confirm's
        while (LibrarySteps.started(app, activity) != null) { }
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A);
        HomeSteps.idle(500);
        System.out.println("home: confirm -> the screen:");
        for (String line : HomeSteps.screen(activity)) System.out.println("home:   " + line);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        if (started == null) started = Shadows.shadowOf(app).getNextStartedActivity();
        System.out.println("home: started " + (started == null ? "nothing"
                : (started.getComponent() != null ? started.getComponent().flattenToShortString() : "package " + started.getPackage())
                + " " + started.getAction() + " data=" + started.getDataString() + " extras=" + StartLaunch.extrasOf(started)));
        HomeSteps.stopHome(controller);
    }
}
