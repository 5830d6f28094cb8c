package com.zenvevio.launcher;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import org.robolectric.Shadows;
import unnamed.EmulatorDef;
import unnamed.Encoder;
import unnamed.GameEntry;
import unnamed.HomeUiState;
import unnamed.InputSource;
import unnamed.InputState;

/**
 * The start's Home step (see Start), after the rescan: with the emulators the app's definitions
 * name installed, starts MainActivity as HOME and prints its screen as text (the semantics
 * tree's texts and content descriptions, one node a line), presses D-pad down and the confirm
 * button on a gamepad, prints the screen again and the emulator intent the confirm started.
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
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        GameEntry focused = Encoder.get(app).getHomeViewModel().state.getValue().getFocused();
        System.out.println("home: D-pad down -> focus on " + (focused == null ? "nothing" : "\"" + focused.getTitle() + "\""));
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
