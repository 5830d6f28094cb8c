// Declaration: kotlin.comparisons.ComparisonsKt.maxOf(a, b) of two Comparables (src/main/mapping/UiUtils.txt).
package unnamed;

// MenuEntry here is the entry renderEntry draws, only a type (src/main/java/unnamed/alias/MenuEntry.java).
import unnamed.alias.MenuEntry;

public final class UiUtils {
    private UiUtils() {
    }

    public static Comparable maxOf(Comparable a, Comparable b) {
        throw new UnsupportedOperationException();
    }

    /**
     * The cursor handle's image (DbBlockTask stage 0): compose-foundation's createHandleImage(radius)
     * on a drawWithCache block's scope; R8 typed its result as the AndroidImageBitmap it is on Android.
     */
    public static Bitmap2 createBitmap(DrawNodeScope scope, float radius) {
        return (Bitmap2) androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.createHandleImage(
                (androidx.compose.ui.draw.CacheDrawScope) (Object) scope, radius);
    }

    /** Modifier.background(brush): the library's rectangle and full alpha (GameDetailContent's header fade). */
    public static ChainableOp withBrush(ChainableOp modifier, androidx.compose.ui.graphics.Brush brush) {
        return (ChainableOp) (Object) androidx.compose.foundation.BackgroundKt.background((androidx.compose.ui.Modifier) (Object) modifier,
                brush, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f);
    }

    // The data folder's finds card (SetupScreens kind 2): Modifier.clip(shape) (src/main/mapping/UiUtils.txt).
    public static native <T> T clip(Object modifier, Object shape);

    /**
     * The banner that ComposableDispatcher's last kind recomposes (its restart block), with a task.
     * Declared nowhere in the first commit, and so is any call of it: what it draws shows nowhere, so
     * it composes nothing.
     */
    public static void renderBanner(Task task, UiComposer composer, int changed) {
    }

    // The panel that TwoArgInvoker recomposes (its restart block): declared nowhere in the first
    // commit, and so is any call of it; what it draws shows nowhere, so it composes nothing.
    public static void bindPanel(MenuItemModel item, MenuActions actions, float bottomInset, ol3 content, mt1 composer, int changed) {
    }

    /**
     * The styled content that BooleanInvoker recomposes (its restart block): content, modifier and a flag.
     * The first commit has no body for it (only its restart block), so it draws nothing.
     */
    public static void applyStyle(ol3 content, fp1 modifier, boolean flag, mt1 composer, int changed) {
    }

    /**
     * A suspending collection over four values. The first commit has no body for it (only its frame,
     * CollectAllContinuationState), so it does nothing and returns Unit.
     */
    public static Object collectAll(Object first, Object second, Object third, Object fourth,
            kotlin.coroutines.Continuation<Object> frame) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A label with its icon, which ComposeSurfaceCall's mode 1 recomposes (its restart block). The
     * first commit has no body for it (only its restart block), so it draws nothing.
     */
    public static void labeledIcon(String label, IconResource icon, float size, Composer composer, int changed) {
    }

    /**
     * An optional label with a settings action, which TextLabelContent's mode 0 draws. The first
     * commit has no body for it (only that call), so it draws nothing.
     */
    public static void Label(String text, ActionHandler action, float size, Composer composer, int changed) {
    }

    /**
     * The Progress composable that ProgressInvoker recomposes (its restart block): a state, a scope,
     * an animation spec, a modifier and two bounds. Declared nowhere in the first commit, and so is
     * any call of it: what it draws shows nowhere, so it composes nothing.
     */
    public static void Progress(unnamed.alias.MenuState state, HomeRepository scope, MotionSpec animationSpec,
            ChainableOp onDismiss, float minValue, float maxValue, UiComposer composer, int changed) {
    }

    /**
     * An entry with its menu actions, which SuspendDispatchLambda's kind 1 recomposes (its restart
     * block). Declared nowhere in the first commit; its body is in no line, so it draws nothing.
     */
    public static void renderEntry(MenuEntry entry, MenuActions actions, float height, boolean enabled, mt1 composer, int changed) {
    }

    /**
     * An app's tile with its focus requester, which SwitchableInvoker's kind 2 recomposes (its
     * restart block). Declared nowhere in the first commit; its body is in no line, so it draws nothing.
     */
    public static void renderApp(AndroidApp app, boolean selected, HomeMode focus, Action0 onClick, UiComposer composer, int changed) {
    }
}
