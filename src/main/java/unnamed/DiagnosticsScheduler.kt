/*
 * Applies two diagnostics switches each time run is called. With diagnostics enabled, it hands
 * pending log files from filesDir/logs/diagnostics to ItemMapper. With usage reporting enabled, it
 * enqueues one delayed, constrained usage upload and sets a flag in the "diagnostics" preferences.
 * With usage reporting disabled, it clears the stored usage metrics and cancels the upload only if
 * that flag is set.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zenvevio.launcher.diagnostics.DiagnosticsUploader
import java.io.File
import java.util.concurrent.TimeUnit

class DiagnosticsScheduler(
    private val application: Application,
    private val enabled: Boolean,
    private val usageEnabled: Boolean
) {

    suspend fun run() {
        val context: Context = application

        if (enabled) {
            val logDir = File(context.filesDir, "logs/diagnostics")
            val files = logDir.listFiles(JsonFileFilter())
            // listFiles returns null when the folder is missing or unreadable, so a null result
            // and an empty result both skip processing.
            if (!files.isNullOrEmpty()) ItemMapper.processDiagnosticLogs(context)
        }

        if (usageEnabled) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .setRequiresBatteryNotLow(true)
                .build()
            val builder = OneTimeWorkRequest.Builder(DiagnosticsUploader::class.java)
            val inputPair = "kind" to "usage"
            val dataBuilder = Data.Builder()
            dataBuilder.put(inputPair.first, inputPair.second)
            builder.setInputData(dataBuilder.build())
            builder.setConstraints(constraints)
            // The upload waits at least one hour and runs only on an unmetered network with the
            // battery not low. On retry it backs off exponentially, starting from one hour.
            val workRequest = builder
                .setInitialDelay(1L, TimeUnit.HOURS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1L, TimeUnit.HOURS)
                .build()
            // KEEP leaves an already pending or running "diagnostics-usage" request in place, so
            // repeated runs do not restart its one-hour delay.
            WorkManager.getInstance(context).enqueueUniqueWork("diagnostics-usage", ExistingWorkPolicy.KEEP, workRequest)
            context.getSharedPreferences("diagnostics", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("usage_scheduled", true)
                .apply()
        } else {
            context.getSharedPreferences("diagnostics", Context.MODE_PRIVATE)
                .edit()
                .remove("cold_start_ms")
                .remove("jank_pct")
                .remove("phone_launcher_at")
                .remove("usage_sent_at")
                .apply()

            // The flag limits the cancel to uploads this code scheduled. Resetting it afterwards
            // makes later disabled runs skip the cancel.
            if (context.getSharedPreferences("diagnostics", Context.MODE_PRIVATE)
                    .getBoolean("usage_scheduled", false)) {
                WorkManager.getInstance(context).cancelUniqueWork("diagnostics-usage")
                context.getSharedPreferences("diagnostics", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("usage_scheduled", false)
                    .apply()
            }
        }
    }
}
