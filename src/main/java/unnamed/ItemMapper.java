package unnamed;

import android.content.Context;

/**
 * Merged statics of the app (missing from the first commit; its other members belong to the
 * screens and are not built).
 */
public final class ItemMapper {
    private ItemMapper() {
    }

    /**
     * Hands the crash reports queued in logs/diagnostics to the crash upload: the container task
     * that CrashLogger launches after queueing reports (ContainerTask kind 3), which enqueues the
     * diagnostics worker's "crash" kind.
     */
    public static void processDiagnosticLogs(Context context) {
        LibraryManager container = AppGraph.from(context);
        Coroutines.launch(container.getScope(), null, null, new ContainerTask(container, context, null, (byte) 3), 3);
    }

    /**
     * The composable lambda remembered under its key, as the setup's preview hands its header the
     * content (Icons.drawPreview): ComposableLambdas.lambda.
     */
    public static ComposeGroupWrapper wrap(int key, Object block, Object composer) {
        return (ComposeGroupWrapper) ComposableLambdas.lambda(key, block, composer);
    }

    /**
     * ui-graphics' float reader of a vector path (FastFloatParserKt.nextFloat), with the arguments
     * in the order the path parser passes them (TypedHolder.parsePathData): the index after the
     * number in the high 32 bits, the float's bits in the low 32.
     */
    public static long parseFloat(int start, int end, String text) {
        return androidx.compose.ui.graphics.vector.FastFloatParserKt.nextFloat(text, start, end);
    }

    /**
     * Modifier.verticalScroll(state, enabled) (compose-foundation): ComposeUtil.scrollable, for the
     * settings' scrolling column (ComposeScreenLambda kind 3).
     */
    public static Object scrollable(Object modifier, Object state, boolean enabled) {
        return ComposeUtil.scrollable((UiModifier) modifier, state, enabled);
    }

    /** rememberScrollState(0) (compose-foundation), as ComposeUtil.rememberScroll. */
    public static Object rememberScroll(Composer composer) {
        return ComposeUtil.rememberScroll(composer);
    }
}
