package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Downloads a release's APK and hands it to the installer (ApkInstaller.dispatch), moving the
 * update state on the way; once body 1 of the merged CoroutineTask.
 */
object UpdateDownloadJob {
    @JvmStatic
    fun block(
        installer: ApkInstaller,
        update: UpdateInfo,
        downloadUrl: String?,
        sha256: String?,
    ): suspend CoroutineScope.() -> Unit = { run(installer, update, downloadUrl, sha256) }

    @JvmStatic
    suspend fun run(updater: ApkInstaller, update: UpdateInfo, downloadUrl: String?, sha256: String?) {
        val versionCode = update.versionCode
        val context = updater.context
        val updateState = updater.scope as DialogHost
        updateState.updateState(null, DownloadingState(0.0f, versionCode))
        val downloaded: Result<File> = runCatching {
            val code = update.versionCode
            val packageName = context.packageName
            val progress: (Float) -> Unit = { updateState.updateState(null, DownloadingState(it, versionCode)) }
            withContext(Dispatchers.IO) {
                DownloadTask(updater, "clamshell", code, downloadUrl, sha256, packageName, progress, null)
                    .invokeSuspend(Unit) as File
            }
        }
        // Cancellation is rethrown rather than reported, so a cancelled download never
        // shows a failure.
        val cancellation = downloaded.exceptionOrNull()
        if (cancellation is CancellationException) {
            throw cancellation
        }
        val failure = downloaded.exceptionOrNull()
        if (failure == null) {
            val file = downloaded.getOrThrow()
            // The state goes from downloading to PendingInstall. It only changes again on
            // failure, or when InstallStatusReceiver hears from the installer.
            updateState.updateState(null, PendingInstall(versionCode))
            val installed = runCatching {
                val packageName = context.packageName
                updater.install(file, versionCode, packageName)
            }
            val installFailure = installed.exceptionOrNull()
            if (installFailure != null) {
                Log.w("AppUpdater", "Update install failed", installFailure)
                updateState.updateState(null, InstallResult(versionCode, "Couldn't start the installer"))
            }
        } else {
            Log.w("AppUpdater", "Update download failed", failure)
            // Only a DownloadException gives its own reason to the user. Any other
            // failure shows "Download failed".
            val downloadError = if (failure is DownloadException) failure else null
            val message = if (downloadError != null) downloadError.reason else "Download failed"
            updateState.updateState(null, InstallResult(versionCode, message))
        }
    }
}
