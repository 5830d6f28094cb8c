package unnamed

import android.app.Application
import android.content.Context
import java.io.File

// The rest of DiagnosticsScheduler (src/main/java/unnamed/DiagnosticsScheduler.kt), waiting: the
// crash branch hands logs/diagnostics to ItemMapper.processDiagnosticLogs, which the first commit
// lacks. Its reports are the crash upload (DiagnosticsUploader's "crash" kind, CoroutineTask2 kind
// 27 over CrashReport), which is not built: the built worker sends only the usage report.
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
    }
}
