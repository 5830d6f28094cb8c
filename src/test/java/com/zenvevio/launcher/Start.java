package com.zenvevio.launcher;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start under Robolectric (see README): Robolectric stands in for the device,
 * creates the Application that the manifest names and runs the app's own components on the
 * folder given as -Droms=DIR, printing what they did.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** One step of the start. */
    interface Step {
        void run(Application app) throws Exception;
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName() + " as " + app.getPackageName());
        run(app, "app", StartApp::run);
        run(app, "setup", StartSetup::run);
        step(app, "rescan", StartRescan::run);
        step(app, "xmb", StartXmb::run);
        // the setup opened again at its folder step
        step(app, "onboarding", StartOnboarding::run);
        // the step switch's walk
        step(app, "switch", StartSwitch::run);
        step(app, "home", StartHome::run);
        step(app, "launch", StartLaunch::run);
        step(app, "provider", StartProvider::run);
        step(app, "update", StartUpdate::run);
        step(app, "notify", StartNotify::run);
        step(app, "romm", StartRomm::run);
        step(app, "scrape", StartScrape::run);
        step(app, "thumbs", StartThumbs::run);
        step(app, "art", StartArt::run);
        step(app, "portal", StartPortal::run);
        step(app, "gamelist", StartGamelist::run);
        step(app, "device", StartDevice::run);
        step(app, "phone", StartPhone::run);
        step(app, "settings", StartSettings::run);
        step(app, "companion", StartCompanion::run);
        step(app, "library", StartLibrary::run);
        step(app, "settings pages", StartSettingsPages::run);
        step(app, "backup", StartBackup::run);
        step(app, "panels", StartPanels::run);
        step(app, "palette import", StartPaletteImport::run);
        step(app, "search", StartSearch::run);
        step(app, "library screen", StartLibraryScreen::run);
        step(app, "keys import", StartKeyImport::run);
        step(app, "detail", StartDetail::run);
        step(app, "rest", StartRest::run);
        step(app, "settings subpages", StartSettingsSubpages::run);
        step(app, "detail card", StartDetailCard::run);
        step(app, "board", StartBoard::run);
        step(app, "home state", StartHomeState::run);
        step(app, "look", StartLook::run);
        step(app, "screens", StartSetupScreens::run);
        step(app, "drawer", StartDrawer::run);
        step(app, "boardscreen", StartBoardScreen::run);
        step(app, "nav", StartNav::run);
        step(app, "setup rest", StartSetupRest::run);
        step(app, "overlay", StartOverlay::run);
        step(app, "grid", StartGrid::run);
        step(app, "logic", StartLogic::run);
    }

    /** Runs a step of those after the setup, once what the earlier steps left open is ended (HomeSteps.closeAll). */
    private static void step(Application app, String name, Step step) throws Exception {
        HomeSteps.closeAll(app);
        run(app, name, step);
    }

    /** Runs a step: a wait of it that ran out ends it with a line that says what did not come (StepEnded), and the next step runs. */
    private static void run(Application app, String name, Step step) throws Exception {
        try {
            step.run(app);
        } catch (StepEnded e) {
            System.out.println(name + ": " + e.getMessage());
        }
    }
}
