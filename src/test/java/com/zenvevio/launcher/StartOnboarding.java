package com.zenvevio.launcher;

import android.app.Application;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import kotlin.Unit;
import org.robolectric.android.controller.ActivityController;

/**
 * The start's onboarding step (see Start): MainActivity's setup opened again, with no ROM folder saved, on its folder step, a
 * folder with no game picked through the system folder picker with the pad (answered by the
 * stand-in documents provider), the scan's screen printed (the first commit's "Nothing to play
 * yet" and its message), "make" pressed and the screen printed again; the setup is then ended and
 * the ROM folder set back and scanned again.
 */
final class StartOnboarding {
    static void run(Application app) throws Exception {
        List<String> folders = OnboardingSteps.folders(app);
        File empty = Files.createTempDirectory("Start-nogames").toFile();
        SetupSteps.installApp(app, "io.mgba");
        OnboardingSteps.forgetFolders(app);
        OnboardingSteps.restartSetup(app);
        ActivityController<MainActivity> controller = OnboardingSteps.scanFolder(app, empty, false, line -> {
            System.out.println("onboarding: " + line);
            return Unit.INSTANCE;
        });
        try {
            if (controller == null) {
                return;
            }
            MainActivity activity = controller.get();
            for (String line : HomeSteps.screen(activity)) {
                System.out.println("onboarding: scan | " + line);
            }
            System.out.println("onboarding: make -> " + OnboardingSteps.makeFolders(app, activity) + ", folders " + new java.util.TreeSet<>(List.of(empty.list())));
            for (String line : HomeSteps.screen(activity)) {
                System.out.println("onboarding: made | " + line);
            }
        } finally {
            if (controller != null) {
                HomeSteps.stopHome(controller);
            }
            OnboardingSteps.endSetup(app, folders);
        }
    }
}
