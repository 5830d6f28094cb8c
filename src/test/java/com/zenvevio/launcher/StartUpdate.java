package com.zenvevio.launcher;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.os.Looper;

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
import unnamed.ApkInstaller;
import unnamed.CrashLogger;
import unnamed.DialogHost;
import unnamed.Encoder;
import unnamed.LibraryManager;
import unnamed.LocalServer;
import unnamed.Node;
import unnamed.ReleaseFeed;
import unnamed.UpdateChecker;
import unnamed.UpdateDownloadJob;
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

            // The stand-in's package and its feed, which it signs with a key of its own.
            File apk = standInPackage(app, root, 100700);
            String sha = sha256(apk);
            byte[] feed = ("{\"versionCode\":100700,\"version\":\"1.0.1\",\"url\":\"https://example.org/notes\","
                    + "\"assetUrl\":\"" + server.url() + "download/clamshell.apk\",\"assetSha256\":\"" + sha + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            new File(root, "release").mkdirs();
            Files.write(new File(root, "release/latest.json").toPath(), feed);
            byte[] sig = new Ed25519Sign(Ed25519Sign.KeyPair.newKeyPair().getPrivateKey()).sign(feed);
            Files.write(new File(root, "release/latest.json.sig").toPath(), Base64.getEncoder().encode(sig));

            LibraryManager container = Encoder.get(app);
            ApkInstaller installer = container.installer;
            UpdateChecker own = (UpdateChecker) installer.source;
            System.out.println("update: the container's check (" + own.getFeedUrl() + "): "
                    + BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> own.checkForUpdate(true, c)));
            // The app's release key is not in the recovered code: a key whose private half nobody
            // holds stands for it, so the stand-in's signature must be refused.
            UpdateChecker checker = new UpdateChecker(app, ReleaseFeed.getLatestReleaseUrl(),
                    new Node(Ed25519Sign.KeyPair.newKeyPair().getPublicKey()));
            Object status = BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> checker.checkForUpdate(true, c));
            System.out.println("update: check with a release key: " + status + ", feed " + checker.getFeedState().getValue()
                    + "; server saw " + server.requests("GET"));

            // The download job for the stand-in's package, then for the same with a wrong hash.
            DialogHost state = (DialogHost) installer.scope;
            UpdateInfo release = new UpdateInfo(100700, "1.0.1", "https://example.org/notes",
                    server.url() + "download/clamshell.apk", sha, null);
            BuildersKt.runBlocking(Dispatchers.getIO(),
                    (s, c) -> UpdateDownloadJob.run(installer, release, release.assetUrl, release.assetSha256, c));
            System.out.println("update: download with the right hash -> " + state.getValue() + ", kept "
                    + String.join(",", installer.getUpdatesDir().list()) + ", installer sessions "
                    + app.getPackageManager().getPackageInstaller().getAllSessions().size());
            // Robolectric's installer answers the commit with a broadcast that carries no status
            // extra, which the receiver reads as its default, a failure.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("update: the installer's answer to the commit (no status extra) -> " + state.getValue());
            UpdateInfo damaged = new UpdateInfo(100700, "1.0.1", "https://example.org/notes",
                    server.url() + "download/clamshell.apk", sha.replace(sha.charAt(0), sha.charAt(0) == '0' ? '1' : '0'), null);
            BuildersKt.runBlocking(Dispatchers.getIO(),
                    (s, c) -> UpdateDownloadJob.run(installer, damaged, damaged.assetUrl, damaged.assetSha256, c));
            System.out.println("update: download with a wrong hash -> " + state.getValue());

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
            BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> container.getSettingsRepository().setInstallId("run-install-id", c));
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

    private static void upload(Application app, LocalServer server, String label) throws Exception {
        int before = server.requests("POST").size();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DiagnosticsUploader.class).build();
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
