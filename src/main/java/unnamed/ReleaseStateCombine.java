package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Combines the checker's release with ApkInstaller's update state into what the update offers
 * now (ApkInstaller.getState()); kind 0 of the merged CombineSuspendLambda hands its inputs to it.
 */
public final class ReleaseStateCombine implements Function3 {
    public final ApkInstaller state;

    public ReleaseStateCombine(ApkInstaller installer) {
        this.state = installer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object continuation) {
        UpdateInfo update = (UpdateInfo) obj;
        Object installState = obj2;
        ApkInstaller installer = this.state;
        Object availability;

        // No update means nothing is available, whatever the install state.
        if (update == null) {
            availability = NotAvailable.INSTANCE;
        } else {
            int id = update.versionCode;
            if (installState instanceof DownloadingState) {
                DownloadingState downloading = (DownloadingState) installState;

                // An install state counts only when its releaseId matches the update id. A
                // state for a different release falls through to plain availability.
                if (downloading.versionCode == id) {
                    float progress = downloading.progress;
                    return new InProgressRelease(update, progress);
                }
            }

            if (installState instanceof PendingInstall && ((PendingInstall) installState).versionCode == id) {
                availability = new InstalledRelease(update);
            } else {
                if (installState instanceof InstallResult) {
                    InstallResult failure = (InstallResult) installState;

                    if (failure.versionCode == id) {
                        String message = failure.message;
                        return new ReleasePending(update, message);
                    }
                }

                // Installing is offered only when the installer supports it and the update
                // has both a download URL and a digest.
                boolean installable = installer.active && update.assetUrl != null && update.assetSha256 != null;
                availability = new ReleaseAvailability(update, installable);
            }
        }
        return availability;
    }
}
