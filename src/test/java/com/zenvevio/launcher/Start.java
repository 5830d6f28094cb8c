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
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName() + " as " + app.getPackageName());
        StartApp.run(app);
        StartSetup.run(app);
        StartRescan.run(app);
        StartXmb.run(app);
        // the setup opened again at its folder step
        StartOnboarding.run(app);
        // the step switch's walk
        StartSwitch.run(app);
        StartHome.run(app);
        StartLaunch.run(app);
        StartProvider.run(app);
        StartUpdate.run(app);
        StartNotify.run(app);
        StartRomm.run(app);
        StartScrape.run(app);
        StartThumbs.run(app);
        StartArt.run(app);
        StartPortal.run(app);
        StartGamelist.run(app);
        StartDevice.run(app);
        StartPhone.run(app);
        StartSettings.run(app);
        StartCompanion.run(app);
        StartLibrary.run(app);
        StartSettingsPages.run(app);
        StartBackup.run(app);
        StartPanels.run(app);
        StartPaletteImport.run(app);
        StartSearch.run(app);
        StartLibraryScreen.run(app);
        StartKeyImport.run(app);
        StartDetail.run(app);
        StartRest.run(app);
        StartSettingsSubpages.run(app);
        StartDetailCard.run(app);
        StartBoard.run(app);
        StartHomeState.run(app);
        StartLook.run(app);
        StartSetupScreens.run(app);
        StartDrawer.run(app);
        StartBoardScreen.run(app);
        StartNav.run(app);
        StartSetupRest.run(app);
        StartOverlay.run(app);
        StartGrid.run(app);
        StartLogic.run(app);
    }
}
