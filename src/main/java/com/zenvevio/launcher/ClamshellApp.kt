package com.zenvevio.launcher

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.DiagnosticsScheduler
import unnamed.LibraryManager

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
    }
}
