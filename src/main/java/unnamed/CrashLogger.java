package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Crash log writing, processing of recorded process exits, and app/device identity helpers.
 * recordExitReasons waits in CrashLogger.2.java.
 */
public abstract class CrashLogger {
    /**
     * A null URL disables uploading; entries are still written to the local log.
     */
    public static volatile String crashReportUrl;
    public static volatile boolean reportingEnabled;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Sent as the id in queued reports.
     */
    public static volatile String unknownValue = "unknown";

    /**
     * Capitalizes the manufacturer's first letter and drops it when the model already starts with
     * it, ignoring case. For example, "google" with "Pixel 7" gives "Google Pixel 7", and "Xiaomi"
     * with "xiaomi 13" gives "xiaomi 13". Null fields count as empty, and trim removes the
     * leftover space.
     */
    public static String deviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = "";
        if (manufacturer == null) {
            manufacturer = "";
        }
        if (manufacturer.length() > 0) {
            String first = String.valueOf(manufacturer.charAt(0)).toUpperCase(Locale.ROOT);
            manufacturer = first + manufacturer.substring(1);
        }
        String buildModel = Build.MODEL;
        if (buildModel != null) {
            model = buildModel;
        }
        if (StringsKt.startsWith(model, manufacturer, true)) {
            return model;
        }
        return StringsKt.trim(new StringBuilder(manufacturer).append(" ").append(model).toString()).toString();
    }

    public static String describeBuild() {
        String device = deviceName();
        String release = Build.VERSION.RELEASE;
        int sdk = Build.VERSION.SDK_INT;
        return new StringBuilder("Clamshell 1.0.0-rc23 (100616) \u00b7 ").append(device).append(" \u00b7 Android ").append(release).append(" (API ")
                .append(sdk).append(")").toString();
    }

    /** Appends an entry to the crash log, clearing it once it grows past 256 KiB, and uploads it if a URL is set. */
    public static void appendToLog(Context context, String message, boolean waitForUpload)
            throws IOException, InterruptedException {
        long currentTimeMillis = System.currentTimeMillis();
        String entry = new StringBuilder("--- ").append(
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(new Date(currentTimeMillis)))
                .append(" \u00b7 ").append(describeBuild()).append("\n").append(message).append("\n\n").toString();
        File file = new File(context.getFilesDir(), "logs/crash.log");
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // The size is checked before writing, so the file can exceed 262144 bytes (256 KiB) by one
        // entry. Past that, all earlier entries are discarded.
        if (file.length() > 262144L) {
            FilesKt.writeText(file, "", Charsets.UTF_8);
        }
        Charset charset = Charsets.UTF_8;
        // Opened in append mode, so entries add up between clears.
        FileOutputStream stream = new FileOutputStream(file, true);
        try {
            stream.write(entry.getBytes(charset));
        } catch (Throwable e) {
            Objects2.closeFinally(stream, e);
            throw e;
        }
        stream.close();
        String url = CrashLogger.crashReportUrl;
        if (url != null) {
            // The upload runs on its own thread. With waitForUpload, the caller waits at most 2 s
            // and then returns whether or not the upload is done.
            Thread thread = new Thread(new CrashLogUpload(context, url, entry));
            thread.start();
            if (waitForUpload) {
                thread.join(2000L);
            }
        }
    }
}
