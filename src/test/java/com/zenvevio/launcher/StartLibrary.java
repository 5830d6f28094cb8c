package com.zenvevio.launcher;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.robolectric.Shadows;
import unnamed.Encoder;
import unnamed.GameEntry;
import unnamed.HomeUiState;
import unnamed.InputSource;
import unnamed.InputState;
import unnamed.SystemGames;

/**
 * The start's Library step (see Start), last: starts MainActivity as HOME over the scanned (and by
 * now scraped) games, prints each game's library card on the board (LibraryUiKt.itemCard: its cover
 * file, or the initials it draws without one, and the caption), clicks the last game's card and
 * prints the emulator intent that started (last). Before that, with the pad: down to the last system's row, X on its first game and "Game
 * details" open its detail screen (printed), Favorite and the provider's games row, Play and the
 * intent, B back to the board; down onto the home rail, "Settings" and A: the settings screen. The
 * library screen itself is not built (see the README's "Library, detail, search..." section).
 */
final class StartLibrary {
    static void run(Application app) throws Exception {
        InputState.inputSourceState.updateState(null, InputSource.Gamepad);
        org.robolectric.android.controller.ActivityController<MainActivity> controller = HomeSteps.startHome(app);
        MainActivity activity = controller.get();
        HomeSteps.awaitBoard(app, RescanSteps.systems(app));
        HomeSteps.idle(200);
        HomeUiState board = Encoder.get(app).getHomeViewModel().state.getValue();
        Owner owner = (Owner) ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        owner.measureAndLayout(true);
        SemanticsNode last = null;
        for (SystemGames system : board.getSystems()) {
            for (GameEntry game : system.games) {
                SemanticsNode card = cardOf(owner.getSemanticsOwner().getUnmergedRootSemanticsNode(), game.getTitle());
                String drawn = card == null ? "no card" : texts(card).toString();
                System.out.println("library: " + system.systemId + " card \"" + game.getTitle() + "\": "
                        + (game.coverUrl != null ? "cover " + game.coverUrl : "no cover") + ", draws " + drawn);
                if (card != null) last = card;
            }
        }
        HomeUiState now = Encoder.get(app).getHomeViewModel().state.getValue();
        // the last system's row (down the board), its first game
        for (int r = now.getRow(); r < now.getRows().size() - 1; r++) HomeSteps.press(activity, android.view.KeyEvent.KEYCODE_DPAD_DOWN);
        now = Encoder.get(app).getHomeViewModel().state.getValue();
        GameEntry focused = now.getFocused();
        if (focused != null) {
            LibrarySteps.openDetail(activity);
            DetailSteps.settle(activity);
            for (String line : HomeSteps.screen(activity)) System.out.println("library: detail: " + line.trim());
            System.out.println("library: detail: focus on " + DetailSteps.focused(activity));
            String fileName = focused.getGame().getFileName();
            String before = LibrarySteps.providerFavorite(app, fileName);
            // down from Play: the favorite button below the card
            HomeSteps.press(activity, android.view.KeyEvent.KEYCODE_DPAD_DOWN);
            DetailSteps.settle(activity);
            HomeSteps.press(activity, android.view.KeyEvent.KEYCODE_BUTTON_A);
            HomeSteps.idle(300);
            System.out.println("library: detail: Favorite -> provider games row \"" + fileName + "\" favorite " + before
                    + " -> " + LibrarySteps.providerFavorite(app, fileName));
            // earlier steps' intents that nobody read are dropped first
            while (LibrarySteps.started(app, activity) != null) { }
            HomeSteps.press(activity, android.view.KeyEvent.KEYCODE_DPAD_UP);
            DetailSteps.settle(activity);
            HomeSteps.press(activity, android.view.KeyEvent.KEYCODE_BUTTON_A);
            closeAndPlayIfAsked(app, activity);
            List<String> started = new java.util.ArrayList<>();
            Intent played = null;
            for (int i = 0; i < 150 && played == null; i++) {
                HomeSteps.idle(100);
                Intent next = LibrarySteps.started(app, activity);
                if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    started.add(next.getComponent().flattenToShortString());
                } else {
                    played = next;
                }
            }
            Object result = Encoder.get(app).getHomeViewModel().state.getValue().getLaunchResult();
            System.out.println("library: detail: Play -> started " + (played == null ? "nothing" : played.getComponent() == null
                    ? "package " + played.getPackage() : played.getComponent().flattenToShortString()) + (started.isEmpty() ? "" : " (after " + started + ")")
                    + ", launch result " + (result == null ? "none" : result.getClass().getSimpleName()));
            HomeSteps.press(activity, android.view.KeyEvent.KEYCODE_BUTTON_B);
            HomeUiState back = Encoder.get(app).getHomeViewModel().state.getValue();
            System.out.println("library: detail: B -> " + (back.getDetailId() == null ? "the board, focus on \""
                    + (back.getFocused() == null ? "nothing" : back.getFocused().getTitle()) + "\"" : "still the detail"));
        }
        now = Encoder.get(app).getHomeViewModel().state.getValue();
        LibrarySteps.openSettingsFromTheRail(activity);
        System.out.println("library: rail Settings -> settings open " + Encoder.get(app).getSettingsViewModel().state.getValue().getOpen()
                + ", screen " + SettingsPageSteps.rows(activity));
        Encoder.get(app).getSettingsViewModel().close();
        HomeSteps.idle(200);
        // up leaves the rail, so that the next steps find the board's focus and not the rail's Settings
        HomeSteps.press(activity, android.view.KeyEvent.KEYCODE_DPAD_UP);
        if (last != null) {
            AccessibilityAction<?> click = (AccessibilityAction<?>) last.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
            ((Function0<?>) click.getAction()).invoke();
            closeAndPlayIfAsked(app, activity);
            HomeSteps.idle(500);
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            if (started == null) started = Shadows.shadowOf(app).getNextStartedActivity();
            System.out.println("library: click on the last card -> started " + (started == null ? "nothing"
                    : (started.getComponent() != null ? started.getComponent().flattenToShortString() : "package " + started.getPackage())
                    + " extras=" + StartLaunch.extrasOf(started)));
        }
        HomeSteps.stopHome(controller);
    }

    /**
     * A game an earlier step left waiting makes a launch ask "Close <game>?" first (the save-state
     * prompt): printed, and answered with "Close and play" (right, A).
     */
    private static void closeAndPlayIfAsked(Application app, MainActivity activity) {
        HomeSteps.idle(300);
        if (Encoder.get(app).getHomeViewModel().switchPrompt.getValue() == null) return;
        for (String line : HomeSteps.screen(activity)) {
            if (line.trim().startsWith("Close ") && line.trim().endsWith("?")) System.out.println("library: the launch asks \"" + line.trim() + "\": right, A (Close and play)");
        }
        HomeSteps.press(activity, android.view.KeyEvent.KEYCODE_DPAD_RIGHT);
        HomeSteps.press(activity, android.view.KeyEvent.KEYCODE_BUTTON_A);
    }

    /**
     * The system row's clickable card whose caption is the title (the last one: the "Continue
     * playing" panel and row come first), or null.
     */
    private static SemanticsNode cardOf(SemanticsNode node, String title) {
        SemanticsNode found = node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts(node).contains(title) ? node : null;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode inChild = cardOf(child, title);
            if (inChild != null) found = inChild;
        }
        return found;
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> out = new java.util.ArrayList<>();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(text.toString());
        }
        for (SemanticsNode child : node.getChildren()) out.addAll(texts(child));
        return out;
    }
}
