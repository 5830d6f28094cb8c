package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Statics the diagnostics code calls under this name (missing from the first commit); only the
 * reading side of the crash report queue is built: the queued report files in name order.
 */
public final class Utils {
    private Utils() {
    }

    public static List<File> crashReportFiles(Context context) {
        File[] files = new File(context.getFilesDir(), "logs/diagnostics").listFiles(new JsonFileFilter());
        if (files == null) {
            return Collections.emptyList();
        }
        Arrays.sort(files);
        return Arrays.asList(files);
    }
}
