package com.zenvevio.launcher

import android.app.Application
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.CrashLogger
import unnamed.DiagnosticsScheduler
import unnamed.FlagHolder
import unnamed.LibraryManager
import unnamed.PlaybackStateTask

/** The launcher's process: creates the long-lived services once, at start. */
open class ClamshellApp : Application() {
    lateinit var container: LibraryManager
        private set

    /** The container, or null before onCreate made it (a content provider starts earlier). */
    val containerOrNull: LibraryManager? get() = if (::container.isInitialized) container else null

    override fun onCreate() {
        super.onCreate()
        container = LibraryManager(this)
        // The diagnostics schedule follows the report choices in the settings: the usage upload
        // is scheduled when usage reports are on, and cancelled when they are off.
        container.scope.launch {
            val settings = container.settingsRepository.settings.first()
            DiagnosticsScheduler(this@ClamshellApp, settings.crashReports, settings.usageReports).run()
        }
        // The crash logger follows the crash_reports setting, its reports tagged with the
        // performance tier in use: LauncherTask kind 1 (src/unbuilt, its other kinds are UI),
        // ported here as the collector of (tier name, crash reports on).
        val installOnce = FlagHolder().apply { enabled = true }
        container.scope.launch {
            container.settingsRepository.settings
                .map { Pair(container.mapDeviceTier(it.performanceTier).name.lowercase(Locale.ROOT), it.crashReports) }
                .distinctUntilChanged()
                .collect { (name, enabled) ->
                    CrashLogger.unknownValue = name
                    CrashLogger.reportingEnabled = enabled
                    if (!enabled) {
                        // Failures while deleting logs are ignored; settings are already updated
                        // above.
                        runCatching {
                            File(filesDir, "logs/diagnostics").listFiles()?.forEach { it.delete() }
                        }
                    }
                    // One-shot install: the flag is cleared before install runs, so a throwing
                    // install is not retried on later values.
                    if (installOnce.enabled) {
                        installOnce.enabled = false
                        runCatching { CrashLogger.install(this@ClamshellApp) }
                    }
                }
        }
        // The RomM add-on hears whether a game is playing (the provider's "playing": a game now
        // playing): PlaybackStateTask kind 2 collects it.
        container.scope.launch {
            container.playSessions.nowPlaying.map { it != null }.distinctUntilChanged().collect(PlaybackStateTask(this@ClamshellApp, 2))
        }
    }
}
