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

// The rest of CrashLogger: recordExitReasons, which waits for the report queue
// (RuntimeHelpers.queueReport), CrashReport's factory (CrashReportCompanion.create) and the
// container task that sends queued reports (ContainerTask kind 3), none of them in the first commit.
public abstract class CrashLogger {
    /** Logs process exits recorded by Android since the last run and queues reports for native crashes and ANRs. */
    public static void recordExitReasons(Context context) throws IOException, InterruptedException {
        // ApplicationExitInfo is only available from API 30.
        if (Build.VERSION.SDK_INT >= 30) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("crash_log", Context.MODE_PRIVATE);
            // Holds the newest exit timestamp already handled; 0 on first run, so every recorded
            // exit is new.
            long lastSeen = sharedPreferences.getLong("exits_seen", 0L);
            ActivityManager activityManager = context.getSystemService(ActivityManager.class);
            Iterable exits;
            if (activityManager != null) {
                exits = ExitInfoCompat.getExitReasons(activityManager, context.getPackageName());
            } else {
                exits = null;
            }
            // A missing ActivityManager counts as no exits.
            Iterable allExits = exits == null ? EmptyListValue.INSTANCE : exits;
            ArrayList<Object> newExits = new ArrayList<>();
            for (Object exit : allExits) {
                // Strictly newer only, so the exit stored last time is not logged again.
                if (((ApplicationExitInfo) exit).getTimestamp() > lastSeen) {
                    newExits.add(exit);
                }
            }
            if (!newExits.isEmpty()) {
                Iterator iterator = CollectionOps.sortedWith(newExits, new ComparatorLambda((byte) 4)).iterator();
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
                        // Other exit reasons are not logged but still advance exits_seen below.
                        continue;
                    }
                    StringBuilder details = new StringBuilder();
                    String description = info.getDescription();
                    if (description != null && !StringOps.isBlank(description)) {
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
                                        byte[] buffer = new byte[16384];
                                        int length;
                                        int read;
                                        // read may return fewer bytes than asked, so the loop
                                        // continues until 16384 bytes or end of stream. A
                                        // multi-byte character cut at the limit decodes as a
                                        // replacement character.
                                        for (length = 0; length < 16384; length += read) {
                                            read = traceInputStream.read(buffer, length, 16384 - length);
                                            if (read < 0) {
                                                break;
                                            }
                                        }
                                        result = new String(buffer, 0, length, TextCharsets.UTF_8);
                                    } catch (Throwable e) {
                                        RuntimeHelpers.closeFinally(traceInputStream, e);
                                        throw e;
                                    }
                                    traceInputStream.close();
                                }
                            } catch (Throwable e) {
                                // A failure reading the trace only drops the trace; the entry is
                                // still logged.
                                result = new FailureResult(e);
                            }
                            if (result instanceof FailureResult) {
                                result = null;
                            }
                            trace = (String) result;
                        }
                        if (trace != null) {
                            details.append("\n".concat(trace));
                        }
                    }
                    String detailText = StringOps.trim(details.toString()).toString();
                    long timestamp = info.getTimestamp();
                    String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(new Date(timestamp));
                    String suffix = detailText.length() == 0 ? "" : "\n".concat(detailText);
                    appendToLog(context,
                            new StringBuilder(label).append(", recorded by Android at ").append(time).append(suffix).toString(),
                            false);
                    int exitReason = info.getReason();
                    String kind;
                    // Only native crashes and ANRs are queued as reports; Java crashes are only
                    // logged.
                    if (exitReason == ApplicationExitInfo.REASON_CRASH_NATIVE) {
                        kind = "native";
                    } else if (exitReason == ApplicationExitInfo.REASON_ANR) {
                        kind = "anr";
                    } else {
                        kind = null;
                    }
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
                // newExits is non-empty here, so the newest timestamp always exists. It covers
                // skipped reasons too, so those are not revisited.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Iterator timestamps = newExits.iterator();
                if (!timestamps.hasNext()) {
                    Errors.throwNoSuchElement();
                    return;
                }
                long newest = ((ApplicationExitInfo) timestamps.next()).getTimestamp();
                while (timestamps.hasNext()) {
                    long timestamp = ((ApplicationExitInfo) timestamps.next()).getTimestamp();
                    if (newest < timestamp) {
                        newest = timestamp;
                    }
                }
                editor.putLong("exits_seen", newest);
                editor.apply();
                // The container task is launched only if at least one report was queued.
                if (reported) {
                    AppContainer container = AppGraph.from(context);
                    CoroutineHelpers.launch(container.scope, null, null,
                            new ContainerTask(container, context, null, (byte) 3), 3);
                }
            }
        }
    }

}
