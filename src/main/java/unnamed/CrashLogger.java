/*
 * Writes timestamped entries to a size-capped crash log in the app's files directory, and turns
 * process exits that Android recorded into log entries and, for native crashes and ANRs, queued
 * reports. install runs its body once per process: it puts a CrashHandler in front of the previous
 * default handler, then calls recordExitReasons. recordExitReasons reads the exit history, logs
 * each new crash, native crash or ANR through appendToLog, and stores the newest timestamp it saw
 * so the next run skips those exits. When a report was queued it launches a container task. The
 * static volatile fields are shared settings that these paths read on every call.
 */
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
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Crash log writing, processing of recorded process exits, and app/device identity helpers.
 */
public abstract class CrashLogger {
    /**
     * When non-null, each appendToLog call starts a thread that uploads the new entry to this URL.
     * When null, entries are only written to the file.
     */
    public static volatile String crashReportUrl;
    /** Follows the settings' crash_reports choice (LauncherTask kind 1, collected at the app's start). */
    public static volatile boolean reportingEnabled;
    /**
     * Guards install so that only the first caller sets the handler and reads the exit history,
     * even when several threads race.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Sent as the tier (the mode) in queued reports: the performance tier in use, which LauncherTask
     * kind 1 sets at the app's start.
     */
    public static volatile String unknownValue = "unknown";

    /**
     * Installs the crash handler (CrashHandler, missing from the first commit) once in the process:
     * later calls do nothing. LauncherTask kind 1 calls it at the app's start, so the exits Android
     * recorded since the last run (recordExitReasons) are logged and reported here too.
     */
    public static void install(Context context) throws IOException, InterruptedException {
        // compareAndSet lets exactly one call flip the flag from false to true; every later or
        // concurrent call returns here.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        // The current default handler is read before it is replaced and handed to CrashHandler.
        // The application context is used so the handler holds no activity.
        Thread.setDefaultUncaughtExceptionHandler(
                new CrashHandler(context.getApplicationContext(), Thread.getDefaultUncaughtExceptionHandler()));
        recordExitReasons(context.getApplicationContext());
    }

    /**
     * Capitalizes only the manufacturer's first letter and returns the model alone when it already
     * begins with the manufacturer, ignoring case. For example, "google" and "Pixel 7" give
     * "Google Pixel 7", while "samsung" and "Samsung SM-X" give "Samsung SM-X". A null field
     * counts as empty, and an empty manufacturer always matches, so the model is returned
     * unchanged.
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
        // The trim removes the joining space when the model is empty, so "Google" with "" gives
        // "Google".
        return StringsKt.trim(new StringBuilder(manufacturer).append(" ").append(model).toString()).toString();
    }

    /**
     * Joins a fixed app label and version, deviceName, and the Android release and API level,
     * separated by middle dots. appendToLog places this in the header of every entry.
     */
    public static String describeBuild() {
        String device = deviceName();
        String release = Build.VERSION.RELEASE;
        int sdk = Build.VERSION.SDK_INT;
        return new StringBuilder("Clamshell 1.0.0-rc23 (100616) \u00b7 ").append(device).append(" \u00b7 Android ").append(release).append(" (API ")
                .append(sdk).append(")").toString();
    }

    /** Logs process exits recorded by Android since the last run and queues reports for native crashes and ANRs. */
    public static void recordExitReasons(Context context) throws IOException, InterruptedException {
        // ApplicationExitInfo and getHistoricalProcessExitReasons exist only from API 30, so on
        // older releases this method does nothing.
        if (Build.VERSION.SDK_INT >= 30) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("crash_log", Context.MODE_PRIVATE);
            // exits_seen holds the newest exit timestamp already handled. On a first run it
            // defaults to 0, so every recorded exit counts as new.
            long lastSeen = sharedPreferences.getLong("exits_seen", 0L);
            ActivityManager activityManager = context.getSystemService(ActivityManager.class);
            Iterable exits;
            if (activityManager != null) {
                // A pid of 0 and a maximum of 0 ask the platform for every recorded exit of this
                // package.
                exits = activityManager.getHistoricalProcessExitReasons(context.getPackageName(), 0, 0);
            } else {
                exits = null;
            }
            Iterable allExits = exits == null ? CollectionsKt.emptyList() : exits;
            ArrayList<Object> newExits = new ArrayList<>();
            for (Object exit : allExits) {
                // The comparison is strictly greater, so the exit whose timestamp was stored last
                // time is not logged again.
                if (((ApplicationExitInfo) exit).getTimestamp() > lastSeen) {
                    newExits.add(exit);
                }
            }
            if (!newExits.isEmpty()) {
                Iterator iterator = CollectionsKt.sortedWith(newExits, new ComparatorLambda((byte) 4)).iterator();
                // Becomes true once any report is queued, and decides whether the container task
                // is launched after the loop.
                boolean reported = false;
                while (iterator.hasNext()) {
                    ApplicationExitInfo info = (ApplicationExitInfo) iterator.next();
                    int reason = info.getReason();
                    String label;
                    if (reason == ApplicationExitInfo.REASON_CRASH) {
                        label = "Crash";
                    } else if (reason == ApplicationExitInfo.REASON_CRASH_NATIVE) {
                        label = "Native crash";
                    } else if (reason == ApplicationExitInfo.REASON_ANR) {
                        label = "Not responding (ANR)";
                    } else {
                        // Other exit reasons are not logged, but their timestamps still count when
                        // exits_seen is advanced below.
                        continue;
                    }
                    StringBuilder details = new StringBuilder();
                    String description = info.getDescription();
                    if (description != null && !StringsKt.isBlank(description)) {
                        details.append(description);
                    }
                    if (info.getReason() == ApplicationExitInfo.REASON_ANR) {
                        String trace;
                        if (Build.VERSION.SDK_INT < 30) {
                            trace = null;
                        } else {
                            // Reads at most the first 16 KiB of the ANR trace.
                            Object result;
                            try {
                                InputStream traceInputStream = info.getTraceInputStream();
                                if (traceInputStream == null) {
                                    result = null;
                                } else {
                                    try {
                                        // A single read may return fewer bytes than asked for, so
                                        // the loop keeps filling the buffer until the stream ends
                                        // or 16384 bytes are held. A 40000-byte trace keeps only
                                        // its first 16384 bytes, and a multi-byte character cut at
                                        // that edge decodes as a replacement character.
                                        byte[] buffer = new byte[16384];
                                        int length;
                                        int read;
                                        for (length = 0; length < 16384; length += read) {
                                            read = traceInputStream.read(buffer, length, 16384 - length);
                                            if (read < 0) {
                                                break;
                                            }
                                        }
                                        result = new String(buffer, 0, length, Charsets.UTF_8);
                                    } catch (Throwable e) {
                                        // On failure the stream is closed with the error attached,
                                        // and the error is rethrown to the outer catch, which
                                        // turns it into a null trace.
                                        Objects2.closeFinally(traceInputStream, e);
                                        throw e;
                                    }
                                    traceInputStream.close();
                                }
                            } catch (Throwable e) {
                                // Any failure while opening or reading becomes a Result.Failure
                                // and then null, so a missing or unreadable trace leaves only the
                                // description.
                                result = new Result.Failure(e);
                            }
                            if (result instanceof Result.Failure) {
                                result = null;
                            }
                            trace = (String) result;
                        }
                        if (trace != null) {
                            details.append("\n".concat(trace));
                        }
                    }
                    // Trimming drops the leading newline that is added when the description was
                    // blank but a trace exists.
                    String detailText = StringsKt.trim((CharSequence) details.toString()).toString();
                    long timestamp = info.getTimestamp();
                    // SimpleDateFormat uses the default time zone, so the Z offset is appended to
                    // keep the time unambiguous.
                    String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(new Date(timestamp));
                    String suffix = detailText.length() == 0 ? "" : "\n".concat(detailText);
                    // false: this runs at start-up, so it does not block on the upload thread.
                    appendToLog(context,
                            new StringBuilder(label).append(", recorded by Android at ").append(time).append(suffix).toString(),
                            false);
                    int exitReason = info.getReason();
                    String kind;
                    // Only native crashes and ANRs get a kind. Java crashes leave kind null, so
                    // they are logged here but not queued.
                    if (exitReason == ApplicationExitInfo.REASON_CRASH_NATIVE) {
                        kind = "native";
                    } else if (exitReason == ApplicationExitInfo.REASON_ANR) {
                        kind = "anr";
                    } else {
                        kind = null;
                    }
                    // Both the reporting setting and a non-null kind are required before a report
                    // is queued. unknownValue is read at this moment, so the tier that is current
                    // now is the one sent.
                    if (CrashLogger.reportingEnabled && kind != null) {
                        long exitTime = info.getTimestamp();
                        CrashReportCompanion factory = CrashReport.Companion;
                        String device = deviceName();
                        String release = Build.VERSION.RELEASE;
                        String releaseText = release == null ? "" : release;
                        int sdk = Build.VERSION.SDK_INT;
                        String id = CrashLogger.unknownValue;
                        RuntimeHelpers.queueReport(context,
                                factory.create(kind, exitTime, device, releaseText, sdk, id, detailText));
                        reported = true;
                    }
                }
                // Stores the largest timestamp among all new exits, including those with skipped
                // reasons, so the next run ignores all of them.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Iterator timestamps = newExits.iterator();
                if (!timestamps.hasNext()) {
                    throw new NoSuchElementException();
                }
                long newest = ((ApplicationExitInfo) timestamps.next()).getTimestamp();
                while (timestamps.hasNext()) {
                    long timestamp = ((ApplicationExitInfo) timestamps.next()).getTimestamp();
                    if (newest < timestamp) {
                        newest = timestamp;
                    }
                }
                editor.putLong("exits_seen", newest);
                // apply writes to disk asynchronously, but the new value is visible to this
                // process right away.
                editor.apply();
                // ContainerTask variant 3 is launched on the app graph's scope only when at least
                // one report was queued in this pass.
                if (reported) {
                    LibraryManager container = AppGraph.from(context);
                    Coroutines.launch(container.getScope(), null, null,
                            new ContainerTask(container, context, null, (byte) 3), 3);
                }
            }
        }
    }

    /** Appends an entry to the crash log, clearing it once it grows past 256 KiB, and uploads it if a URL is set. */
    public static void appendToLog(Context context, String message, boolean waitForUpload)
            throws IOException, InterruptedException {
        long currentTimeMillis = System.currentTimeMillis();
        // Each entry is a "--- time · build" header line, then the message, then a blank line that
        // separates it from the next entry.
        String entry = new StringBuilder("--- ").append(
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(new Date(currentTimeMillis)))
                .append(" \u00b7 ").append(describeBuild()).append("\n").append(message).append("\n\n").toString();
        File file = new File(context.getFilesDir(), "logs/crash.log");
        // Creates the logs directory if it is missing. The result of mkdirs is ignored, so a
        // failure shows up as an exception when the stream is opened.
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // The size is checked before writing. Once the file exceeds 262144 bytes it is emptied, so
        // it can overrun the limit by at most one entry. For example, at 262145 bytes the next
        // call clears the file and writes only its own entry.
        if (file.length() > 262144L) {
            FilesKt.writeText(file, "", Charsets.UTF_8);
        }
        Charset charset = Charsets.UTF_8;
        // Append mode keeps earlier entries.
        FileOutputStream stream = new FileOutputStream(file, true);
        try {
            stream.write(entry.getBytes(charset));
        } catch (Throwable e) {
            Objects2.closeFinally(stream, e);
            throw e;
        }
        stream.close();
        // The URL is read once into a local, so a concurrent change cannot split the null check
        // from its use.
        String url = CrashLogger.crashReportUrl;
        if (url != null) {
            // The upload runs on its own thread with the entry text. With waitForUpload set, the
            // caller blocks for at most 2000 ms and then returns whether or not the upload has
            // finished.
            Thread thread = new Thread(new CrashLogUpload(context, url, entry));
            thread.start();
            if (waitForUpload) {
                thread.join(2000L);
            }
        }
    }
}
