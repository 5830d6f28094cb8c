package com.zenvevio.launcher

import android.app.Application
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.DiagnosticsScheduler
import unnamed.FlagHolder
import unnamed.LauncherTask
import unnamed.LibraryManager
import unnamed.PlaybackStateTask
import unnamed.CoroutineTaskScope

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
            container.settingsRepository.settings
                .map { Pair(it.crashReports, it.usageReports) }
                .distinctUntilChanged()
                .collect { (crashReports, usageReports) ->
                    DiagnosticsScheduler(this@ClamshellApp, crashReports, usageReports).run()
                }
        }
        // The crash logger follows the crash_reports setting, its reports tagged with the
        // performance tier in use: LauncherTask kind 1 collects (tier name, crash reports on),
        // installing the crash handler once.
        val installOnce = FlagHolder().apply { enabled = true }
        container.scope.launch {
            container.settingsRepository.settings
                .map { Pair(container.mapDeviceTier(it.performanceTier).name.lowercase(Locale.ROOT), it.crashReports) }
                .distinctUntilChanged()
                .collect(LauncherTask(CoroutineTaskScope(this), installOnce, this@ClamshellApp))
        }
        // The RomM add-on hears whether a game is playing (the provider's "playing": a game now
        // playing): PlaybackStateTask kind 2 collects it.
        container.scope.launch {
            container.playSessions.nowPlaying.map { it != null }.distinctUntilChanged().collect(PlaybackStateTask(this@ClamshellApp, 2))
        }
    }
}
