package com.zenvevio.launcher;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.crypto.tink.subtle.Ed25519Sign;
import com.zenvevio.launcher.diagnostics.DiagnosticsUploader;
import com.zenvevio.launcher.release.InstallStatusReceiver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import unnamed.ApkInstaller;
import unnamed.CrashLogger;
import unnamed.DialogHost;
import unnamed.Encoder;
import unnamed.LibraryManager;
import unnamed.LocalServer;
import unnamed.NotAvailable;
import unnamed.ReleaseAvailability;
import unnamed.ReleaseFeed;
import unnamed.UpdateChecker;
import unnamed.UpdateInfo;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start's Update step (see Start): the release feed check, the APK download and the
 * installer's status broadcasts, and the usage report upload, all against the local stand-in
 * server of stubs/ (LocalServer) that the app's server settings are pointed at.
 */
final class StartUpdate {
    static void run(Application app) throws Exception {
        File root = Files.createTempDirectory("stand-in").toFile();
        String[] saved = {ReleaseFeed.getDefsBaseUrl(), ReleaseFeed.getDownloadPrefix(), DiagnosticsUploader.getBASE()};
        try (LocalServer server = new LocalServer(root)) {
            ReleaseFeed.setDefsBaseUrl(server.url() + "defs/v2/");
            ReleaseFeed.setDownloadPrefix(server.url() + "download/");
            DiagnosticsUploader.setBASE(server.url() + "v1/");
            System.out.println("update: stand-in server at " + server.url());

            // The stand-in's package; its feeds are signed with the private half of the app's
            // release key (RELEASE_PUBLIC_KEY), or with another key to be refused.
            File apk = standInPackage(app, root, 100700);
            String sha = sha256(apk);
            byte[] releaseKey = Base64.getDecoder().decode(new String(
                    StartUpdate.class.getResourceAsStream("/release-key.b64").readAllBytes(), StandardCharsets.UTF_8).trim());

            // The app started with the feed on a loopback port where nothing listens, then again
            // on the stand-in: the container reads the server settings when the app builds it.
            String nothing;
            try (LocalServer gone = new LocalServer(root)) {
                nothing = gone.url();
            }
            ReleaseFeed.setDefsBaseUrl(nothing + "defs/v2/");
            GamelistSteps.restart(app);
            check(app, "server unreachable");
            ReleaseFeed.setDefsBaseUrl(server.url() + "defs/v2/");
            GamelistSteps.restart(app);
            server.releaseFeed(feed(server, 100700, sha), Ed25519Sign.KeyPair.newKeyPair().getPrivateKey());
            check(app, "feed signed with another key");
            System.out.println("update: server saw " + server.requests("GET"));
            server.releaseFeed(feed(server, 100616, sha), releaseKey);
            check(app, "feed at the app's version 100616");
            server.releaseFeed(feed(server, 100500, sha), releaseKey);
            check(app, "feed at an older version");
            server.releaseFeed(feed(server, 100700, sha), releaseKey);
            check(app, "feed at a newer version");

            // The app's install action on what the check offers: the download, its hash checked,
            // handed to the installer.
            ApkInstaller installer = Encoder.get(app).installer;
            DialogHost state = (DialogHost) installer.scope;
            install(installer);
            System.out.println("update: install -> " + state.getValue() + ", kept "
                    + String.join(",", installer.getUpdatesDir().list()) + ", installer sessions "
                    + app.getPackageManager().getPackageInstaller().getAllSessions().size());
            // Robolectric's installer answers the commit with a broadcast that carries no status
            // extra, which the receiver reads as its default, a failure.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("update: the installer's answer to the commit (no status extra) -> " + state.getValue());
            String wrong = sha.replace(sha.charAt(0), sha.charAt(0) == '0' ? '1' : '0');
            server.releaseFeed(feed(server, 100701, wrong), releaseKey);
            check(app, "feed at 100701 whose hash does not match the package");
            install(installer);
            System.out.println("update: install -> " + state.getValue());

            // The installer's status broadcasts, as PackageInstaller sends them to the receiver.
            state.updateState(null, new unnamed.PendingInstall(100700));
            for (int code : new int[] {PackageInstaller.STATUS_SUCCESS, PackageInstaller.STATUS_FAILURE_ABORTED}) {
                broadcast(app, code, app.getPackageName());
                System.out.println("update: install status " + code + " -> " + state.getValue());
            }
            state.updateState(null, new unnamed.PendingInstall(100700));
            broadcast(app, PackageInstaller.STATUS_FAILURE, app.getPackageName());
            System.out.println("update: install status " + PackageInstaller.STATUS_FAILURE + " -> " + state.getValue());
            new File(installer.getUpdatesDir(), "romm-3.apk").createNewFile();
            broadcast(app, PackageInstaller.STATUS_SUCCESS, "com.zenvevio.romm");
            System.out.println("update: add-on install status 0 -> " + ((DialogHost) installer.installFlow).getValue()
                    + ", updates folder now " + String.join(",", installer.getUpdatesDir().list()));

            // The usage report: off, on, then again within 20 hours.
            WorkManagerTestInitHelper.initializeTestWorkManager(app);
            LibraryManager container = Encoder.get(app);
            SettingsSteps.setInstallId(app, "run-install-id");
            upload(app, server, "reports off");
            BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> container.getSettingsRepository().setUsageReports(true, c));
            upload(app, server, "reports on");
            upload(app, server, "again at once");

            // A crash entry: written to the local crash log and sent to the crash address.
            CrashLogger.crashReportUrl = server.url() + "crash";
            CrashLogger.appendToLog(app, "java.lang.IllegalStateException: a crash of the start run", true);
            CrashLogger.crashReportUrl = null;
            System.out.println("crash: " + CrashLogger.describeBuild() + "; crash.log holds "
                    + new File(app.getFilesDir(), "logs/crash.log").length() + " bytes; server got "
                    + server.requests("POST").get(server.requests("POST").size() - 1).path);
        } finally {
            ReleaseFeed.setDefsBaseUrl(saved[0]);
            ReleaseFeed.setDownloadPrefix(saved[1]);
            DiagnosticsUploader.setBASE(saved[2]);
        }
    }

    private static String feed(LocalServer server, int versionCode, String sha) {
        return "{\"versionCode\":" + versionCode + ",\"version\":\"" + versionCode + "\",\"url\":\"https://example.org/notes\","
                + "\"assetUrl\":\"" + server.url() + "download/clamshell.apk\",\"assetSha256\":\"" + sha + "\"}";
    }

    /** A manual check by the container's own checker, and what the installer then offers. */
    private static void check(Application app, String label) throws Exception {
        ApkInstaller installer = Encoder.get(app).installer;
        UpdateChecker checker = (UpdateChecker) installer.source;
        Object status = BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> checker.checkForUpdate(true, c));
        UpdateInfo feed = checker.getFeedState().getValue();
        UpdateInfo release = checker.getReleaseState().getValue();
        // The installer's offer follows the checker's release on the container's dispatcher.
        for (int i = 0; i < 250 && !offers(installer.getState().getValue(), release); i++) Thread.sleep(20);
        System.out.println("update: " + label + " (" + checker.getFeedUrl() + "): " + status
                + ", feed " + (feed == null ? "none" : feed.versionCode) + ", offered " + installer.getState().getValue());
    }

    private static boolean offers(Object state, UpdateInfo release) {
        return release == null ? state instanceof NotAvailable
                : state instanceof ReleaseAvailability && ((ReleaseAvailability) state).release.equals(release);
    }

    /** The app's install action (ApkInstaller.dispatch) and the download job it starts, awaited. */
    private static void install(ApkInstaller installer) throws Exception {
        installer.dispatch();
        Job job = (Job) installer.checkJob;
        BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> job.join(c));
    }

    private static void upload(Application app, LocalServer server, String label) throws Exception {
        int before = server.requests("POST").size();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DiagnosticsUploader.class).setInputData(new Data.Builder().putString("kind", "usage").build()).build();
        WorkManager.getInstance(app).enqueue(request).getResult().get();
        WorkInfo info = WorkManager.getInstance(app).getWorkInfoById(request.getId()).get();
        // The worker runs on its own dispatcher: wait until its run has ended.
        for (int i = 0; i < 200 && (info.getState() == WorkInfo.State.RUNNING
                || info.getState() == WorkInfo.State.ENQUEUED && info.getRunAttemptCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            info = WorkManager.getInstance(app).getWorkInfoById(request.getId()).get();
        }
        String posted = server.requests("POST").size() > before
                ? "posted " + server.requests("POST").get(before) : "posted nothing";
        System.out.println("diagnostics: " + label + ": " + info.getState() + ", " + posted);
    }

    private static void broadcast(Context context, int status, String pkg) {
        context.sendBroadcast(new Intent(context, InstallStatusReceiver.class)
                .putExtra("versionCode", 100700).putExtra("package", pkg)
                .putExtra(PackageInstaller.EXTRA_STATUS, status));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A package of this app at versionCode, made by aapt as the build makes its own. */
    private static File standInPackage(Context context, File root, int versionCode) throws Exception {
        File manifest = new File(root, "AndroidManifest.xml");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
                + context.getPackageName() + "\" android:versionCode=\"" + versionCode + "\"/>").getBytes(StandardCharsets.UTF_8));
        File out = new File(root, "download/clamshell.apk");
        out.getParentFile().mkdirs();
        Process p = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", out.getPath()).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        return out;
    }

    private static String sha256(File file) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(file.toPath()))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
