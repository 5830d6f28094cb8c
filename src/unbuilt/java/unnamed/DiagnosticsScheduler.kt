package unnamed

import android.app.Application
import android.content.Context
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

        // Logs are processed only when logs/diagnostics holds at least one JSON file; a missing
        // directory gives null from listFiles, which counts as empty.
        if (enabled) {
            val logDir = File(context.filesDir, "logs/diagnostics")
            val files = logDir.listFiles(JsonFileFilter())
            if (!files.isNullOrEmpty()) ItemMapper.processDiagnosticLogs(context)
        }

        if (usageEnabled) {
            val contentTriggers = LinkedHashSet<Any?>()
            val networkRequest = NetworkRequestSpec(null)
            val constraints = WorkConstraints(
                networkRequest,
                NetworkKind.UNMETERED,
                false,
                false,
                true,
                false,
                -1L,
                -1L,
                contentTriggers.toSet()
            )
            val builder = OneShotWorkBuilder(DiagnosticsUploader::class.java)
            val inputPair = "kind" to "usage"
            val dataBuilder = InputDataBuilder(1.toByte())
            dataBuilder.putValue(inputPair.second, inputPair.first)
            builder.spec.input = dataBuilder.build()
            builder.spec.constraints = constraints
            // The first run waits one hour, and retries back off exponentially from a one-hour
            // base.
            val workRequest = builder
                .withInitialDelay(1L, TimeUnit.HOURS)
                .withBackoff(Backoff.EXPONENTIAL, 1L, TimeUnit.HOURS)
                .build()
            // This is the same unique name that the disabled branch cancels.
            WorkManagerHolder.get(context).enqueueUnique("diagnostics-usage", workRequest)
            // The flag lets the disabled branch cancel only when work was enqueued.
            context.getSharedPreferences("diagnostics", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("usage_scheduled", true)
                .apply()
        } else {
            // With usage off, the stored usage metrics and the last-sent marker are cleared on
            // every run.
            context.getSharedPreferences("diagnostics", Context.MODE_PRIVATE)
                .edit()
                .remove("cold_start_ms")
                .remove("jank_pct")
                .remove("phone_launcher_at")
                .remove("usage_sent_at")
                .apply()

            // The flag is reset after cancelling, so later runs skip the cancel.
            if (context.getSharedPreferences("diagnostics", Context.MODE_PRIVATE)
                    .getBoolean("usage_scheduled", false)) {
                WorkManagerHolder.get(context).cancelUnique("diagnostics-usage")
                context.getSharedPreferences("diagnostics", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("usage_scheduled", false)
                    .apply()
            }
        }
    }
}
