/*
 * POSTs one crash log entry to a given address as UTF-8 plain text, on whatever thread runs it,
 * with 15-second connect and read timeouts. A status outside 200–299 is logged as a warning. An
 * I/O failure, such as a malformed address, no network or a timeout, is logged at info level and
 * swallowed, so nothing is retried and the caller is never told.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends one crash log entry to the crash report address (CrashLogger.appendToLog runs it on its
 * own thread). Best-effort: a failure is logged and the entry stays only in the local log.
 */
public final class CrashLogUpload implements Runnable {
    public final Context context;
    public final String url;
    public final String entry;

    public CrashLogUpload(Context context, String url, String entry) {
        this.context = context;
        this.url = url;
        this.entry = entry;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                conn.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
                conn.setRequestProperty("User-Agent", "Clamshell");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(entry.getBytes(StandardCharsets.UTF_8));
                }
                // Reading the status waits for the server's reply, so a redirect or error code
                // lands here and is logged, not thrown.
                int code = conn.getResponseCode();
                if (code < 200 || code > 299) {
                    Log.w("CrashLogger", "Crash log rejected: HTTP " + code);
                }
            } finally {
                // Runs whether or not the write succeeded, releasing the connection on every path
                // through the inner try.
                conn.disconnect();
            }
        } catch (IOException e) {
            Log.i("CrashLogger", "Crash log not sent: " + e.getMessage());
        }
    }
}
