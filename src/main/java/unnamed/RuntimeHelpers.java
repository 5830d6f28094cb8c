package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * The crash report queue (missing from the first commit): CrashLogger.recordExitReasons queues a
 * report as one JSON file under files/logs/diagnostics, where the diagnostics code looks for
 * queued reports (JsonFileFilter, Utils.crashReportFiles) and deletes them when reports are off;
 * and the statics R8 merged into the same holder that the code calls.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Writes the report as logs/diagnostics/<kind>-<at>.json; a second report of the same exit replaces the first. */
    public static void queueReport(Context context, CrashReport report) throws IOException {
        File dir = new File(context.getFilesDir(), "logs/diagnostics");
        dir.mkdirs();
        FilesKt.writeText(new File(dir, report.kind + "-" + report.at + ".json"), report.toJson(), Charsets.UTF_8);
    }

    /** kotlin.ResultKt.throwOnFailure, the first statement of a compiled suspend lambda (UdpStatusProbe). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Compose's Animatable(initialValue) of a Float, at its default visibility threshold (ScaleState's scale). */
    public static Animatable animatable(float initialValue) {
        return (Animatable) (Object) androidx.compose.animation.core.AnimatableKt.Animatable(initialValue,
                androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
    }
}
