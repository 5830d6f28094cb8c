package com.zenvevio.launcher;

import android.app.Application;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.android.controller.ActivityController;
import unnamed.DataSource;
import unnamed.Encoder;
import unnamed.GridSlot;
import unnamed.HomeState;
import unnamed.HomeViewModel;
import unnamed.LauncherView;
import unnamed.MiscHelpers;
import unnamed.SettingsEntry;
import unnamed.SortMode;
import unnamed.XmbSetting;

/**
 * The start's home state step (see Start): MainActivity over the scanned folder; the home state the
 * first commit's HomeStateBuilder builds for it prints (sort, layout, zoom, the level's entries and
 * the grid's slots); then the root's saved sort is set to "by platform" (no key of the home sets it:
 * the first commit's view store and sort menu are not here) and the rebuilt level prints.
 */
public final class StartHomeState {
    private StartHomeState() {
    }

    private static HomeState await(HomeViewModel home, SortMode sort) {
        long deadline = System.currentTimeMillis() + 10_000;
        while ((home.homeState.getValue().sort != sort || home.homeState.getValue().items.isEmpty()) && System.currentTimeMillis() < deadline) {
            HomeSteps.idle(10);
        }
        return home.homeState.getValue();
    }

    private static String describe(HomeState state) {
        List<String> titles = new ArrayList<>();
        for (Object item : state.items) {
            titles.add(MiscHelpers.getTitle((DataSource) item));
        }
        List<String> slots = new ArrayList<>();
        if (state.grid != null) {
            for (GridSlot slot : state.grid.slots) {
                slots.add(slot.key + "@" + slot.cell.row + "," + slot.cell.column);
            }
        }
        String xmb = "";
        if (state.xmb != null) {
            List<String> rows = new ArrayList<>();
            for (Object category : state.xmb.categories) {
                rows.add(((SettingsEntry) category).label);
            }
            List<String> settings = new ArrayList<>();
            for (Object setting : state.xmb.settings) {
                settings.add(((XmbSetting) setting).label + "=" + ((XmbSetting) setting).value);
            }
            xmb = ", cross bar " + rows + " on " + rows.get(state.xmb.categoryIndex) + ", settings " + settings;
        }
        return "sort " + state.sort + ", layout " + state.surface.layoutType + ", zoom " + state.zoom + ", " + titles.size()
                + " entries " + titles + ", grid " + slots + xmb;
    }

    public static void run(Application app) {
        ActivityController<MainActivity> controller = HomeSteps.startHome(app);
        HomeViewModel home = Encoder.get(app).getHomeViewModel();
        LauncherView saved = home.launcherView.getValue();
        System.out.println("home state: " + describe(await(home, SortMode.STANDARD)));
        home.launcherView.setValue(new LauncherView(Collections.emptyMap(), Collections.singletonMap(0L, SortMode.PLATFORM)));
        System.out.println("home state: root sort by platform -> " + describe(await(home, SortMode.PLATFORM)));
        home.launcherView.setValue(saved);
        HomeSteps.stopHome(controller);
    }
}
