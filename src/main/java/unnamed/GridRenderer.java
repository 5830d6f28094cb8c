package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * The palette registration of the merged static class (its grid drawing stays with the Compose
 * screens): custom palettes become theme families that ThemeRegistry.findFamily looks up first.
 */
public final class GridRenderer {
    private GridRenderer() {
    }

    /**
     * Each stored palette that decodes becomes the family "custom:<id>" (one that does not is
     * left out); an empty list clears the overrides.
     */
    public static void registerPalettes(List palettes) {
        Map families = new LinkedHashMap();
        for (Object entry : PalettesKt.decodeCustomPalettes((List<GradientValue>) palettes)) {
            String id = "custom:" + ((Pair) entry).getFirst();
            DownloadRequest palette = (DownloadRequest) ((Pair) entry).getSecond();
            families.put(id, new ThemeFamily(id, palette.name, "", Coroutines.fromArgbInt(palette.accent),
                    scheme(palette.light), scheme(palette.dark), scheme(palette.oled), Coroutines.fromArgbInt(palette.lightAccent)));
        }
        ThemeRegistry.overrides = families;
    }

    /**
     * A palette's surfaces as a scheme: its spark is the scheme's outline and its onSpark the
     * text on the accent, as the built-in schemes place the same colours; the soft accent and
     * spark are left to their defaults (1536), as the built-in schemes leave them.
     */
    private static ColorScheme3 scheme(PaletteSurfaces s) {
        return new ColorScheme3(Coroutines.fromArgbInt(s.background), Coroutines.fromArgbInt(s.surface),
                Coroutines.fromArgbInt(s.surfaceRaised), Coroutines.fromArgbInt(s.onBackground),
                Coroutines.fromArgbInt(s.onSurfaceMuted), Coroutines.fromArgbInt(s.focusRingOuter),
                Coroutines.fromArgbInt(s.focusRingInner), Coroutines.fromArgbInt(s.surfaceHigh),
                Coroutines.fromArgbInt(s.rim), 0L, Coroutines.fromArgbInt(s.spark), Coroutines.fromArgbInt(s.onSpark), 1536);
    }

    /**
     * Opens the system folder picker of a setup folder step (missing from the first commit; written
     * from SetupEventHandler): the launcher's contract makes the picker's intent, starting at
     * [start] when it is set. The display the picker opens on is not given here (ActivityOptionsCompat
     * has no launch display), so [displayId] is not used.
     */
    public static void pickFolder(FileSelector launcher, android.net.Uri start, Integer displayId, SetupViewModel viewModel) {
        launcher.launch(start, null);
    }

    // a setup row's trailing content when its caller gives none (MenuComposables.menuItem).
    // Its body is missing from the first commit: the empty slot.
    public static final ActionCallback defaultTrailing = new ActionCallback() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    };

    // The grid of items that RenderLambda recomposes (its restart block): its items, columns, rows,
    // item height, padding and one more int. Missing from the first commit, and so is any call of
    // it in this shape; what it draws shows nowhere, so it composes nothing.
    public static void renderGrid(List items, int columns, int rows, float itemHeight, float padding, int extra, Composer2 composer,
            int changed) {
    }

    // The board's item grid that SliderContent recomposes (its restart block): a folder, the board,
    // its sizes and offsets. Missing from the first commit, and so is any call of it: what it draws
    // shows nowhere, so it composes nothing.
    public static void ItemGrid(AppInfo folder, BoardState board, float size, float squareSize, float x, float y, float reorderOffset,
            Composer composer, int changed) {
    }

    // The grid layout that ComposableDispatcher kind 0 recomposes (its restart block), with a task.
    // Missing from the first commit, and so is any call of it: what it draws shows nowhere, so it
    // composes nothing.
    public static void renderGridLayout(Task task, UiComposer composer, int changed) {
    }

    // The systems' grid that SwitchedComposeLambda kind 4 recomposes (its restart block), with the
    // visible systems' text and a modifier. Missing from the first commit, and so is any call of it:
    // what it draws shows nowhere, so it composes nothing.
    public static void grid(SystemGrid model, String visibleSystems, ChainableOp modifier, Composer composer, int changed) {
    }
}
