/*
 * Opens the config portal on loopback, reads its form and posts to it over plain HTTP the way a
 * phone would, then prints the portal state and the stored credentials. After that it points the
 * diagnostics uploader and the crash logger at a local server and turns crash reports on. It then
 * records a native-crash exit with Android and polls WorkManager until the crash work finishes.
 * The bind address, the coroutine scope, the crash URL, the setting and the uploader base are each
 * put back in a finally block, so later steps start from the same state.
 */
package com.zenvevio.launcher;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.os.Looper;

import androidx.datastore.preferences.core.Preferences;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.zenvevio.launcher.diagnostics.DiagnosticsUploader;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.robolectric.shadows.ShadowActivityManager;
import unnamed.AccountsKeysScreen;
import unnamed.ApiCredentials;
import unnamed.AppSettings;
import unnamed.ConfigPortal;
import unnamed.CrashLogger;
import unnamed.CredentialStore;
import unnamed.Encoder;
import unnamed.LibraryManager;
import unnamed.LocalServer;
import unnamed.PortalOpen;
import unnamed.SettingsKeys;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start's Portal step (see Start): the phone config portal opened on loopback, its form read
 * and posted with a plain HTTP client as a phone would, the state and the stored keys; then a
 * process exit recorded by Android going through CrashLogger to the local stand-in collector.
 */
final class StartPortal {
    static void run(Application app) throws Exception {
        // The portal: what the accounts screen starts, here bound to loopback.
        MutableStateFlow<Object> serverState = StateFlowKt.MutableStateFlow(null);
        // The supervisor job keeps one failing child from cancelling the portal's other
        // coroutines. Cancelling this scope in the finally block is what shuts the portal down.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        // This has to be set before the server starts so that it binds to loopback. It is reset to
        // null afterwards.
        ConfigPortal.setBindAddress(InetAddress.getLoopbackAddress());
        try {
            // The cast to a raw Iterable picks Kotlin's plus(Collection, Iterable) overload, so
            // the two field lists are concatenated instead of the second list being added as a
            // single element. The started portal is published into serverState.
            AccountsKeysScreen.startLocalServer(serverState, CredentialStore.forContext(app), scope,
                    CollectionsKt.plus(AccountsKeysScreen.steamGridDbFields, (Iterable) AccountsKeysScreen.igdbFields));
            // This reads the state right after the call, so it relies on startLocalServer having
            // set the value before it returns.
            ConfigPortal portal = (ConfigPortal) serverState.getValue();
            System.out.println("portal: " + portal.getState().getValue());
            // The cast only holds while the portal is open. The URL's last path segment is its
            // token.
            String link = ((PortalOpen) portal.getState().getValue()).getUrl();
            String[] form = http(link, null);
            List<String> names = new ArrayList<>();
            // The pattern only matches inputs whose name attribute comes straight after "<input ".
            Matcher m = Pattern.compile("<input name=\"([^\"]+)\"").matcher(form[1]);
            while (m.find()) names.add(m.group(1));
            System.out.println("portal: GET " + form[0] + ", form asks for " + names);
            String[] wrong = http(link.substring(0, link.lastIndexOf('/')) + "/wrong-token", null);
            System.out.println("portal: GET with another token: " + wrong[0]);
            // An empty key plus a field the form never asked for; the printout shows the status,
            // the page's message and which state class the portal moved to.
            String[] blank = http(link, "steamgriddb_key=&unknown_field=x");
            System.out.println("portal: POST blank: " + blank[0] + ", " + text(blank[1]) + "; state " + portal.getState().getValue().getClass().getSimpleName());
            // The secret is sent empty, so the stored values printed next show how an empty field
            // is kept.
            String[] saved = http(link, "steamgriddb_key=start-run-sgdb-key&igdb_client_id=start-run-client&igdb_client_secret=");
            System.out.println("portal: POST: " + saved[0] + ", " + text(saved[1]) + "; state " + portal.getState().getValue());
            ApiCredentials stored = CredentialStore.forContext(app).getCredentials().getValue();
            System.out.println("portal: stored steamgriddb_key=" + stored.steamGridDbKey + ", igdb_client_id="
                    + stored.igdbClientId + ", igdb_client_secret=" + stored.igdbClientSecret);
            // Either outcome after a save is printed: a status code, or the IOException's class
            // name when the connection is refused.
            try {
                System.out.println("portal: a second request gets " + http(link, null)[0]);
            } catch (java.io.IOException e) {
                System.out.println("portal: a second request is refused (" + e.getClass().getSimpleName() + ")");
            }
        } finally {
            ConfigPortal.setBindAddress(null);
            CoroutineScopeKt.cancel(scope, null);
        }

        // A native crash recorded by Android, with crash reports on: logged and sent, its report
        // queued and sent by the diagnostics worker.
        LibraryManager container = Encoder.get(app);
        // Saved here so the finally block can restore the uploader base for later steps.
        String savedBase = DiagnosticsUploader.getBASE();
        try (LocalServer server = new LocalServer(Files.createTempDirectory("collector").toFile())) {
            // Both the diagnostics uploads and the crash log go to the same local server, so every
            // POST is recorded in one place.
            DiagnosticsUploader.setBASE(server.url() + "v1/");
            CrashLogger.crashReportUrl = server.url() + "crash";
            WorkManagerTestInitHelper.initializeTestWorkManager(app);
            // Turns crash reports on in the settings store. The lambda returns Unit.INSTANCE
            // because it stands for a Kotlin function.
            BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> container.getSettingsRepository().runWithState(prefs -> {
                prefs.set((Preferences.Key) SettingsKeys.crashReports, true);
                return Unit.INSTANCE;
            }, c));
            // Reads the first emitted settings value to see whether an install id already exists.
            AppSettings settings = (AppSettings) BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> FlowKt.first(container.getSettingsRepository().getSettings(), c));
            // An install id is only written when none is stored, so an existing one is kept.
            if (settings.installId == null) {
                SettingsSteps.setInstallId(app, "start-run-install");
            }
            // The app's start passes the setting to the crash logger.
            for (int i = 0; i < 100 && !CrashLogger.reportingEnabled; i++) {
                // Waits at most 100 × 50 ms = 5 s for the app to pass the setting on to the crash
                // logger, and stops as soon as it does.
                Thread.sleep(50);
            }
            System.out.println("crash report: crash logger reporting " + CrashLogger.reportingEnabled + " after the setting was turned on");
            // A native-crash exit with the app's own process name, stamped one minute before now.
            shadowOf(app.getSystemService(ActivityManager.class)).addApplicationExitInfo(
                    ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder().setProcessName(app.getPackageName())
                            .setReason(ApplicationExitInfo.REASON_CRASH_NATIVE).setTimestamp(System.currentTimeMillis() - 60_000L)
                            .setDescription("signal 11 (SIGSEGV) in the start run").build());
            CrashLogger.recordExitReasons(app);
            WorkInfo info = null;
            // At most 100 rounds. Each round idles the main looper so queued work can move on,
            // then reads the unique "diagnostics-crash" work.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("diagnostics-crash").get();
                info = infos.isEmpty() ? null : infos.get(0);
                if (info != null && info.getState() == WorkInfo.State.ENQUEUED) {
                    // Enqueued work waits for its constraints, and the test driver marks them met
                    // so it can run.
                    WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(info.getId());
                }
                // The loop only stops once the work has finished and at least two POSTs have
                // arrived.
                if (info != null && info.getState().isFinished() && server.requests("POST").size() >= 2) break;
                Thread.sleep(50);
            }
            // "not enqueued" means no work of that name appeared within the rounds.
            System.out.println("crash report: upload work " + (info == null ? "not enqueued" : info.getState()));
            for (LocalServer.Request r : server.requests("POST")) {
                // Newlines in the body become " | " so each request prints on one line.
                System.out.println("crash report: stand-in got POST " + r.path + " " + r.body.trim().replace("\n", " | "));
            }
        } finally {
            // Crash reporting is turned back off and the uploader base restored even when the run
            // above threw.
            CrashLogger.crashReportUrl = null;
            BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> container.getSettingsRepository().runWithState(prefs -> {
                prefs.set((Preferences.Key) SettingsKeys.crashReports, false);
                return Unit.INSTANCE;
            }, c));
            DiagnosticsUploader.setBASE(savedBase);
        }
    }

    /**
     * Gives the first <p> element's content in quotes, matched non-greedily, or "" when there is
     * none. For example, "<p class=m>Saved</p>" gives "\"Saved\"". The dot does not match
     * newlines, so a paragraph that spans lines is skipped.
     */
    private static String text(String html) {
        // The page's first paragraph: its message.
        Matcher m = Pattern.compile("<p[^>]*>(.*?)</p>").matcher(html);
        return m.find() ? "\"" + m.group(1) + "\"" : "";
    }

    /**
     * A plain HTTP client: GET, or POST of a urlencoded form; gives the status line's code and the body.
     * A portal that leaves the request unanswered for 10 s ends the start with a message saying so.
     */
    private static String[] http(String url, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Both timeouts are 10 s. A SocketTimeoutException from either one is turned into the
        // AssertionError below.
        conn.setConnectTimeout(10_000);
        conn.setReadTimeout(10_000);
        try {
            if (form != null) {
                conn.setRequestMethod("POST");
                // Output has to be enabled before getOutputStream, or the form body cannot be
                // written.
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            // This sends the request, including any written body, and reads the status code.
            int code = conn.getResponseCode();
            // For codes of 400 and up, HttpURLConnection's getInputStream throws, so the error
            // stream carries the body instead.
            try (InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                return new String[]{String.valueOf(code), new String(in.readAllBytes(), StandardCharsets.UTF_8)};
            }
        } catch (SocketTimeoutException e) {
            throw new AssertionError("portal: no answer to the " + (form == null ? "GET" : "POST") + " within 10 s", e);
        } finally {
            // Runs on every path and releases the connection.
            conn.disconnect();
        }
    }
}
