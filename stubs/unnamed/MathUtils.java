package unnamed;

import kotlin.ranges.RangesKt;

/** Stands for kotlin.ranges.RangesKt: clampFloat and clamp are coerceIn; until. Also foundation's Spacer (spacer). */
public final class MathUtils {
    private MathUtils() {
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** RangesKt.coerceIn under ThemeRegistry's name. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** RangesKt.until(from, to): the ints from from up to to (excluded), as kotlin's IntRange. */
    public static IntSpan until(int from, int to) {
        return (IntSpan) (Object) RangesKt.until(from, to);
    }

    /**
     * ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed): a
     * Column's measure policy, as the art picker remembers it.
     */
    public static PainterHolder remember(Object arrangement, Object alignment, Object composer, int changed) {
        return (PainterHolder) (Object) androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                (androidx.compose.foundation.layout.Arrangement.Vertical) arrangement,
                (androidx.compose.ui.Alignment.Horizontal) alignment, (androidx.compose.runtime.Composer) composer, changed);
    }

    // foundation's Spacer(modifier) under the setup screens' name (MenuComposables.drawIcon).
    public static void spacer(Object composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }

    /**
     * SaveStateDialog: asks for the focus on the dialog's requester once it enters the
     * composition (the dialog's first button takes it), as ArtPickerParts.FocusOnEnter does.
     */
    public static void register(HomeMode focus, Composer composer, int changed) {
        ArtPickerParts.FocusOnEnter((androidx.compose.ui.focus.FocusRequester) (Object) focus,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** RangesKt.coerceIn(value, min, max) on ints, as ScrollUtils.wrapIndex calls it. */
    public static int clampInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** kotlin.math.MathKt.roundToInt(value), as TaggedLambda's kind 13 rounds the label's width. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** RangesKt.coerceIn(value, min, max) on ints, as ComposeSwitchLambda's kind 6 clamps its first item. */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** RangesKt.coerceIn(value, min, max) on ints, as MultiStepFunction clamps the focused item. */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * UiActionHandler's fallback when the system screen for this app's installs does not open (the
     * UnknownSourcesRequested event, which no line sends). Declared nowhere in the first commit; its
     * body is in no line: it does nothing.
     */
    public static void openUnknownSourcesFallback(android.content.Context context) {
    }
}
