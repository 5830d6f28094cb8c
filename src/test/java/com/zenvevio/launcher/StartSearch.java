package com.zenvevio.launcher;

import android.app.Application;
import android.view.KeyEvent;
import org.robolectric.android.controller.ActivityController;
import unnamed.Encoder;
import unnamed.HomeViewModel;

/**
 * The start's Search step (see Start): MainActivity over the scanned folder, down onto the home rail,
 * right to "Search" and A; the empty query's screen; the pad types c, then r, on the on-screen
 * keyboard and each time the narrowed results print; B closes the search.
 */
public final class StartSearch {
    private StartSearch() {
    }

    public static void run(Application app) {
        ActivityController<MainActivity> controller = HomeSteps.startHome(app);
        MainActivity activity = controller.get();
        HomeViewModel home = Encoder.get(app).getHomeViewModel();
        SearchSteps.openSearch(activity);
        System.out.println("search: rail \"Search\" + A -> search open " + home.searchOpen.getValue()
                + ", query \"\": " + SearchSteps.results(activity));
        // the keyboard's focus starts on q: down twice and right twice is c
        SearchSteps.type(activity, "DDRR");
        System.out.println("search: D-pad to c, A -> query \"" + home.searchQuery.getValue() + "\": " + SearchSteps.results(activity));
        // up twice and right once is r
        SearchSteps.type(activity, "UUR");
        System.out.println("search: D-pad to r, A -> query \"" + home.searchQuery.getValue() + "\": " + SearchSteps.results(activity));
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B);
        System.out.println("search: B -> search open " + home.searchOpen.getValue());
        HomeSteps.stopHome(controller);
    }
}
