package com.zenvevio.launcher.diagnostics

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import unnamed.CrashReport
import unnamed.Utils
import unnamed.Layout2
import unnamed.AppSettings
import unnamed.DisplayState
import unnamed.PhoneLauncherRegistry
import unnamed.UploadResult
import unnamed.UsageInputs
import unnamed.SummaryMapper
import unnamed.ThemeRegistry

class DiagnosticsUploader(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val settings = Layout2.appContainer(applicationContext).settingsRepository.settings.first()
        // postJson blocks on the socket, so the whole upload runs on the IO dispatcher. The
        // "crash" kind (ContainerTask kind 3) sends the queued crash reports, the "usage" kind
        // (DiagnosticsScheduler) the usage report; any other kind, or none, sends nothing.
        return withContext(Dispatchers.IO) {
            when (inputData.getString("kind")) {
                "crash" -> uploadCrashReports(settings)
                "usage" -> uploadUsage(settings)
                else -> Result.success()
            }
        }
    }

    /** doWork, under the name its frame (UploadContinuationFrame) calls it by. */
    suspend fun upload(): Result = doWork()

    /**
     * Sends the queued crash reports (logs/diagnostics) when crash reports are on and an install id
     * exists; otherwise the queue is emptied and the work still succeeds.
     */
    private fun uploadCrashReports(settings: AppSettings): Result {
        val context: Context = applicationContext
        val installId = settings.installId
        if (settings.crashReports && installId != null) {
            for (file in Utils.crashReportFiles(context)) {
                // A file that can't be read or decoded is dropped.
                val report = runCatching {
                    Json.Default.decodeFromString(CrashReport.Companion.serializer() as KSerializer<CrashReport>, file.readText())
                }.getOrNull()
                if (report == null) {
                    file.delete()
                    continue
                }
                // Each report is sent with the current install id; the other fields are as stored.
                val stamped = CrashReport(report.version, installId, report.kind, report.at, report.app,
                    report.build, report.flavor, report.device, report.android, report.sdk, report.tier,
                    report.trace)
                when (postJson("crash", stamped.toJson())) {
                    UploadResult.SENT, UploadResult.REJECTED -> file.delete()
                    // This file and the ones not yet sent stay for the retry.
                    UploadResult.LATER -> return Result.retry()
                }
            }
            return Result.success()
        }
        File(context.filesDir, "logs/diagnostics").listFiles()?.forEach { it.delete() }
        return Result.success()
    }

    /**
     * Sends the usage report when usage reports are enabled and the last one
     * went out at least 20 hours ago.
     */
    suspend fun uploadUsage(settings: AppSettings): Result {
        val installId = settings.installId
        val themeId = settings.themeId
        val prefs = applicationContext.getSharedPreferences("diagnostics", Context.MODE_PRIVATE)
        // Sends only with reports on and an install ID present. 20 * 3_600_000L is 72,000,000 ms,
        // or 20 hours. A missing "usage_sent_at" reads as 0, so the first run qualifies.
        if (settings.usageReports && installId != null &&
            System.currentTimeMillis() - prefs.getLong("usage_sent_at", 0L) >= 20 * 3_600_000L) {
            val viewModel = Layout2.appContainer(applicationContext)
            // Unset metrics are stored as -1, and takeIf turns them into null. A cold start of 0
            // is dropped as well.
            val inputs = UsageInputs(
                /* installId */ installId,
                /* appVersion */ "1.0.0-rc23",
                /* versionCode */ 100616,
                /* flavor */ "release",
                /* layout */ settings.homeLayout,
                /* themeFamily */ if (themeId == "material_you") "material_you" else ThemeRegistry.findFamily(themeId).id,
                /* appearance */ settings.appearance,
                /* tierDetected */ viewModel.deviceProfile.tier,
                /* tierChosen */ settings.performanceTier,
                /* dual */ ((viewModel.displayRouter.state as StateFlow<*>).value as DisplayState).isDualScreen() && settings.dualScreenEnabled,
                // A phone launcher counts while a session is live or one was seen in the last 48 hours.
                /* phoneLauncher */ !(PhoneLauncherRegistry.sessions.isEmpty() &&
                    System.currentTimeMillis() - prefs.getLong("phone_launcher_at", 0L) >= 48 * 3_600_000L),
                /* systemCounts */ viewModel.gameLibrary.countsBySystem.first(),
                /* coldStartMs */ prefs.getLong("cold_start_ms", -1).takeIf { it > 0 },
                /* jankPercent */ prefs.getFloat("jank_pct", -1f).takeIf { it >= 0f },
            )
            val summary = SummaryMapper.toSummary(inputs)
            when (postJson("usage", summary.toJson())) {
                UploadResult.SENT -> {
                    // Only SENT advances the 20-hour window. REJECTED and LATER leave the
                    // timestamp unchanged, so later runs send again.
                    prefs.edit().putLong("usage_sent_at", System.currentTimeMillis()).apply()
                    return Result.success()
                }
                UploadResult.REJECTED -> return Result.success()
                // retry hands the next attempt to WorkManager's backoff.
                UploadResult.LATER -> return Result.retry()
            }
        }
        return Result.success()
    }

    companion object {
        /**
         * The collector's base address; a setting that a run points at a local server, like
         * CrashLogger.crashReportUrl.
         */
        @JvmStatic
        @Volatile
        var BASE = "https://telemetry.launcher.example/v1/"

        /**
         * POSTs [json] to BASE/[path]. Best-effort and string-typed.
         *
         *   SENT     — accepted; the caller should advance its schedule.
         *   LATER    — offline, 429, or 5xx; try again sooner.
         *   REJECTED — any other non-2xx status.
         */
        private fun postJson(path: String, json: String): UploadResult = try {
            val conn = URL(BASE + path).openConnection() as HttpURLConnection
            try {
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.connectTimeout = 15_000
                conn.readTimeout = 15_000
                conn.setRequestProperty("Content-Type", "application/json")
                conn.setRequestProperty("User-Agent", "Clamshell")
                conn.outputStream.use { it.write(json.toByteArray(Charsets.UTF_8)) }
                // Reading responseCode completes the request and waits, up to the 15-second read
                // timeout.
                val code = conn.responseCode
                when {
                    code in 200..299 -> UploadResult.SENT
                    code == 429 || code in 500..599 -> UploadResult.LATER
                    else -> {
                        Log.w("Diagnostics", "Diagnostics rejected: HTTP ${conn.responseCode}")
                        UploadResult.REJECTED
                    }
                }
            } finally {
                // Runs for every status and also when an IOException is thrown, before the catch
                // maps it to LATER.
                conn.disconnect()
            }
        } catch (e: IOException) {
            // Any IOException, from connect, write or read, is treated as transient.
            Log.i("Diagnostics", "Diagnostics not sent: ${e.message}")
            UploadResult.LATER
        }
    }
}
