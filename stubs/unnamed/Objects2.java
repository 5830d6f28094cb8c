package unnamed;

import java.io.Closeable;

/**
 * Stands for kotlin.jvm.internal.Intrinsics (its areEqual, also reached as m, equal and equalValues),
 * which the code reaches under this name; it hands on to the real class. closeFinally stands for
 * kotlin.io.CloseableKt.closeFinally (also reached as closeWithSuppressed and closeSuppressed), compareValues for
 * kotlin.comparisons.ComparisonsKt.compareValues, throwOnFailure for kotlin.ResultKt.throwOnFailure
 * (a compiled coroutine's rethrow of a failed result). R8 merged Compose's background, border and
 * padding modifiers in here too (declared below, bound by the build).
 */
public final class Objects2 {
    private Objects2() {
    }

    @SuppressWarnings("unchecked")
    public static int compareValues(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean m(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equalValues(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    // Compose's modifier functions that R8 merged in here; the build binds them to the real ones
    // (src/main/mapping/Objects2.txt), taking any of the code's names of Modifier and Shape.

    public static native <T> T background(Object modifier, long color, Object shape);

    public static native <T> T border(Object modifier, float width, long color, Object shape);

    public static native <T> T padding(Object modifier, float all);

    public static native <T> T paddingSymmetric(Object modifier, float horizontal, float vertical);

    public static native <T> T paddingSymmetric(Object modifier, float horizontal, float vertical, int defaults);

    public static native <T> T paddingPartial(Object modifier, float horizontal, float vertical, int defaults);

    public static native <T> T paddingMasked(Object modifier, float start, float top, float end, float bottom, int defaults);

    /** Compose's LaunchedEffect(key, block) in the argument order R8 left (block, composer, key). */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(BiAction block, UiComposer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) block,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) as the art picker calls it (R8 dropped the changed bits). */
    public static void launchedEffect(Object key1, Object key2, Action2 block, UiComposer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, (kotlin.jvm.functions.Function2) (Object) block,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** The scope inside rememberCoroutineScope()'s remember (inline in Compose; the caller holds the slot). */
    public static TaskScope rememberScope(UiComposer composer) {
        return (TaskScope) ComposeSupport.rememberScope(composer);
    }

    /** Modifier.padding(horizontal, vertical) under the art picker's name. */
    public static native <T> T padding(Object modifier, float horizontal, float vertical);

    /**
     * The panel's padding for the window it shows in. The first commit's function is missing; it
     * pads the panel by the window's safe drawing insets (the library's).
     */
    public static <T> T windowPadding(Object modifier, Object window) {
        return (T) androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.safeDrawingPadding((androidx.compose.ui.Modifier) modifier);
    }
    /** Modifier.padding(horizontal, vertical) with R8's default mask (the palette import sheet's name). */
    public static native <T> T paddingDefault(Object modifier, float horizontal, float vertical, int defaults);

    /** GameDetailContent: Modifier.background(brush), the library's rectangle and alpha. */
    @SuppressWarnings("unchecked")
    public static <T> T brushBackground(Object modifier, androidx.compose.ui.graphics.Brush brush) {
        return (T) androidx.compose.foundation.BackgroundKt.background((androidx.compose.ui.Modifier) modifier, brush,
                androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f);
    }

    /** GameDetailContent: padding(start, top, end, bottom), and with its defaults mask. */
    public static native <T> T padding(Object modifier, float start, float top, float end, float bottom);

    public static native <T> T paddingWithDefaults(Object modifier, float start, float top, float end, float bottom, int defaults);

    /** SaveStateDialog: padding(all) and padding(horizontal, vertical) with its defaults mask. */
    public static native <T> T allPadding(Object modifier, float all);

    public static native <T> T symmetricPadding(Object modifier, float horizontal, float vertical, int defaults);

    /** Modifier.padding(horizontal, vertical) with its defaults mask (the setup's step frame). */
    public static native ChainableOp paddingHorizontal(ChainableOp modifier, float horizontal, float vertical, int defaults);

    /** Modifier.padding(start, top, end, bottom) with its defaults mask (the setup's step frame). */
    public static native ChainableOp paddingEdges(Object modifier, float start, float top, float end, float bottom, int defaults);

    /** Modifier.padding(PaddingValues) (the step frame's content box). */
    public static native <T> T combine(Object modifier, Object padding);

    /** LaunchedEffect(key1, key2, block) with its change bits (the onboarding steps' effects). */
    public static void LaunchedEffect(Object key1, Object key2, Object block, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, (kotlin.jvm.functions.Function2) block,
                (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** Modifier.padding(horizontal, vertical) with R8's default mask (the extras step's tile rows). */
    public static native <T> T paddingHV(Object modifier, float horizontal, float vertical, int defaults);

    // The setup's message banner (ScreenLambdaDispatcher kind 9): Modifier.background(color, shape)
    // and Modifier.padding(horizontal, vertical) (src/main/mapping/Objects2.txt).
    public static native ChainableOp backgroundColor(Object modifier, long color, androidx.compose.ui.graphics.Shape shape);

    public static native ChainableOp paddingHv(Object modifier, float horizontal, float vertical);

    // The data folder's finds card (SetupScreens kind 2): Modifier.padding(all).
    public static native <T> T paddingAll(Object modifier, float all);

    // Modifier.padding(horizontal, vertical) with R8's default mask under the row label's name
    // (TextLabelContent mode 1); the build binds padding's other arities by name, so this one hands on
    // to padding's $default form, with the marker argument R8 dropped.
    public static <T> T padding(Object modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical, defaults, null);
    }

    private static native <T> T paddingSymmetric(Object modifier, float horizontal, float vertical, int defaults,
            Object marker);

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
