package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.zenvevio.launcher.diagnostics.DiagnosticsUploader
import kotlin.coroutines.Continuation

/**
 * Merged suspend lambdas over the container and a context (missing from the first commit); only
 * kind 3 is built: the task CrashLogger.recordExitReasons launches after queueing crash reports.
 * It hands the queued reports to the diagnostics worker as its "crash" kind, once a network is
 * there; the worker sends them (or drops them when reports are off).
 */
class ContainerTask(
    private val owner: LibraryManager,
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Byte,
) : ScopeLambda() {
    override suspend fun run(): Any? = when (kind.toInt()) {
        3 -> {
            val request = OneTimeWorkRequest.Builder(DiagnosticsUploader::class.java)
                .setInputData(workDataOf("kind" to "crash"))
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            // A crash upload that is still waiting already takes every queued file.
            WorkManager.getInstance(context).enqueueUniqueWork("diagnostics-crash", ExistingWorkPolicy.KEEP, request)
            Unit
        }
        else -> throw UnsupportedOperationException("ContainerTask kind $kind is not built")
    }
}
