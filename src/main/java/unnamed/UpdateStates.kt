package unnamed

// The self-update's states. ApkInstaller's update state (the flow InstallStatusReceiver moves)
// goes Idle -> Downloading -> PendingInstall (handed to the installer) or InstallResult (failed);
// its add-on install state holds Success or Failure2 once the installer reports. The release
// state combines the checker's release with the update state.

/** A state of this app's own update. */
interface InstallState

/** A state of the add-on install. */
interface AddOnInstallState

/** What the update offers now (ApkInstaller.getState()). */
interface UpdateState

data object IdleUpdateState : InstallState

/** The APK of [releaseId] is downloading; [progress] runs from 0 to 1. */
data class DownloadingState(@JvmField val progress: Float, @JvmField val releaseId: Int) : InstallState

/** The APK of [versionCode] was handed to the package installer. */
data class PendingInstall(@JvmField val versionCode: Int) : InstallState

/** The update to [versionCode] failed with [message]. */
data class InstallResult(@JvmField val versionCode: Int, @JvmField val message: String) : InstallState

data object IdleInstallState : AddOnInstallState

data object Success : AddOnInstallState

data class Failure2(@JvmField val message: String) : AddOnInstallState

/** Before the first combined value. */
data object ReleaseUnknown : UpdateState

data object NotAvailable : UpdateState

data class InProgressRelease(@JvmField val release: UpdateInfo, @JvmField val progress: Float) : UpdateState

data class InstalledRelease(@JvmField val release: UpdateInfo) : UpdateState

/** An update that failed; it can be started again. */
data class ReleasePending(@JvmField val release: UpdateInfo, @JvmField val message: String) : UpdateState
