/*
 * Tracks update and install state for the app, starts update downloads and installs a package file
 * through the platform installer. The constructor wires three flows: an update-state flow held in
 * scope, an install-state flow whose read-only view is returned by getProgress, and the getState
 * flow, which merges the checker's release state with the update-state flow. dispatch reads the
 * merged state to launch a download job, and refresh launches a background job unless an install
 * is running or done. install streams a file into a PackageInstaller session whose outcome comes
 * back later as a broadcast, and verifyDownload checks a file's package name and version first.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.os.Build;

import com.zenvevio.launcher.release.InstallStatusReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class ApkInstaller implements Storage {
    public final Context context;
    public final Object source;
    public final CoroutineScope coroutineScope;
    /**
     * State flow that starts as IdleUpdateState and is the second input of the combined stateFlow.
     */
    public final Object scope;
    /**
     * Install-state flow starting at IdleInstallState; refresh reads its value to decide whether a
     * job may start.
     */
    public final Object installFlow;
    public Object progressFlow;
    /**
     * Merged release and update state; dispatch reads its current value.
     */
    public final Object stateFlow;
    /**
     * Last download job launched by dispatch, cancelled before each new launch.
     */
    public Object checkJob;
    public Object updateJob;
    /**
     * When false, refresh does nothing.
     */
    public boolean active;
    public final byte type;

    public ApkInstaller(Context context, UpdateChecker updateChecker, CoroutineScope coroutineScope, boolean active) {
        this.type = 0;
        this.context = context;
        this.source = updateChecker;
        this.coroutineScope = coroutineScope;
        this.active = active;
        this.scope = Coroutines.newStateFlow(IdleUpdateState.INSTANCE);
        this.installFlow = Coroutines.newStateFlow(IdleInstallState.INSTANCE);
        this.progressFlow = ListUtils.readOnly((MutableStateFlow) this.installFlow);
        // Each new value from either the checker's release state or the update-state flow is
        // merged by the lambda, which gets this installer as context.
        Flow theseState = FlowKt.combine(updateChecker.getReleaseState(), (Flow) this.scope, new CombineSuspendLambda((byte) 0, null, this));
        // Eager sharing starts collecting at once in coroutineScope, so getState has a value
        // before any subscriber; ReleaseUnknown is seen until the first merged value arrives.
        this.stateFlow = ListUtils.stateIn(theseState, coroutineScope, SharingStarted.Companion.getEagerly(), ReleaseUnknown.INSTANCE);
    }

    public final void dispatch() {
        final byte type = this.type;
        final CoroutineScope scope = this.coroutineScope;
        switch (type) {
            case 0: {
                Object status = ((StateFlow) this.stateFlow).getValue();
                UpdateInfo release;
                // Only an installable availability or a pending release yields a release; for
                // example an availability with canInstall false leaves release null and nothing is
                // launched.
                if (status instanceof ReleaseAvailability) {
                    ReleaseAvailability availability = (ReleaseAvailability) status;
                    release = availability.canInstall ? availability.release : null;
                } else if (status instanceof ReleasePending) {
                    release = ((ReleasePending) status).release;
                } else {
                    release = null;
                }

                if (release != null) {
                    String assetUrl = release.assetUrl;
                    // A download needs both the asset URL and the SHA-256 value; if either is
                    // null, dispatch returns without launching.
                    if (assetUrl != null) {
                        String assetName = release.assetSha256;
                        if (assetName != null) {
                            Job job = (Job) this.checkJob;
                            if (job != null) {
                                job.cancel(null);
                            }

                            this.checkJob = Coroutines.launch(scope, null, null, UpdateDownloadJob.block(this, release, assetUrl, assetName), 3);
                        }
                    }
                }
                return;
            }
            default:
                // The screen watcher's branch (type 1) waits in ApkInstaller.2.java.
                return;
        }
    }

    public void refresh() {
        MutableDataState installState = (MutableDataState) this.installFlow;
        if (this.active) {
            Object value = installState.getValue();
            // A running or finished install blocks a new job; any other state, such as the initial
            // IdleInstallState, lets one start once the earlier job is cancelled.
            if (!(value instanceof ActiveInstallState) && !(value instanceof CompletedInstallState)) {
                CancellableJob job = (AnimationJobHolder) this.updateJob;
                if (job != null) {
                    job.cancel(null);
                }

                this.updateJob = Coroutines.launch(this.coroutineScope, null, null, new BackgroundTask3((byte) 2, null, this), 3);
            }
        }
    }

    public boolean canRequestInstalls() {
        return this.context.getPackageManager().canRequestPackageInstalls();
    }

    public StateFlow getProgress() {
        return (StateFlow) this.progressFlow;
    }

    public StateFlow getState() {
        return (StateFlow) this.stateFlow;
    }

    /**
     * mkdirs is a no-op when the folder already exists, so each call returns the same cache
     * subfolder.
     */
    public File getUpdatesDir() {
        File dir = new File(this.context.getCacheDir(), "updates");
        dir.mkdirs();
        return dir;
    }

    /**
     * The result is not returned: it arrives later as a broadcast to InstallStatusReceiver
     * carrying versionCode and package. Any failure, checked or not, propagates after the open
     * stream, input file or session is closed with the error attached.
     */
    public void install(File file, int versionCode, String packageName) {
        try {
            final Context context = this.context;
            PackageInstaller installer = context.getPackageManager().getPackageInstaller();
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(1);
            // Declaring the package name and exact size lets the installer reject a different
            // package and reserve space up front.
            params.setAppPackageName(packageName);
            params.setSize(file.length());
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 31) {
                InstallerCompat.configure(params);
            }

            int sessionId = installer.createSession(params);
            PackageInstaller.Session session = installer.openSession(sessionId);
            try {
                OutputStream out = session.openWrite("clamshell.apk", 0L, file.length());
                try {
                    FileInputStream in = new FileInputStream(file);
                    try {
                        // Copies in 8192-byte chunks.
                        kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
                    } catch (Throwable copyError) {
                        Objects2.closeFinally(in, copyError);
                        throw copyError;
                    }

                    in.close();
                    // fsync forces the written bytes to storage before the stream closes, so the
                    // session holds the complete file.
                    session.fsync(out);
                } catch (Throwable writeError) {
                    Objects2.closeFinally(out, writeError);
                    throw writeError;
                }

                // Session streams must be closed before commit, so this close comes before the
                // callback is built.
                out.close();
                Intent intent = new Intent(context, InstallStatusReceiver.class).putExtra("versionCode", versionCode).putExtra("package", packageName);
                // The mutableFlag bit is included only on API 31 and later, where the platform
                // requires PendingIntents to declare mutability; the other bit is always set.
                // Using sessionId as the request code gives each session its own PendingIntent.
                int mutableFlag = sdk >= 31 ? 33554432 : 0;
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, sessionId, intent, mutableFlag | 134217728);
                session.commit(pendingIntent.getIntentSender());
            } catch (Throwable sessionError) {
                Objects2.closeFinally(session, sessionError);
                throw sessionError;
            }

            session.close();
        } catch (Throwable error) {
            // sneakyThrow never returns; the throw only tells the compiler this path ends.
            throw sneakyThrow(error);
        }
    }

    /**
     * Passes only when the file parses as a package archive whose package name and version code
     * both match the arguments; otherwise, including when the archive cannot be read and info is
     * null, it throws DownloadException.
     */
    public void verifyDownload(File file, int versionCode, String packageName) throws DownloadException {
        PackageInfo info = this.context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
        if (info != null) {
            int archiveVersion;
            if (Build.VERSION.SDK_INT >= 28) {
                // The long version code is cast to int, so only its low 32 bits take part in the
                // compare.
                archiveVersion = (int) info.getLongVersionCode();
            } else {
                archiveVersion = info.versionCode;
            }

            if (Objects2.areEqual(info.packageName, packageName) && archiveVersion == versionCode) {
                return;
            }
        }

        throw new DownloadException("Not a Clamshell download");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
