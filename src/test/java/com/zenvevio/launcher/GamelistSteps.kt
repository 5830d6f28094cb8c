package com.zenvevio.launcher

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import unnamed.Encoder
import unnamed.SettingsKeys

/** What the gamelist step and test do through the app's own components. */
object GamelistSteps {
    /** Turns the gamelist export on and sets the data folder to the tree of [dir] (null: export off). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun exportTo(app: Application, dir: File?) = runBlocking {
        LocalTrees.register()
        Encoder.get(app).settingsRepository.runWithState {
            it[SettingsKeys.exportGamelists as Preferences.Key<Boolean>] = dir != null
            if (dir != null) it[SettingsKeys.dataFolderUri as Preferences.Key<String>] = LocalDocumentsProvider.treeUri(dir).toString()
        }
    }

    /**
     * The app started again on the same data (its startup steps run), then its startup awaited.
     * The old container's work ends first, as with the old process: its setup view model would
     * otherwise go on following the settings and arm the pad's shared welcome key
     * (InputState.pendingDirection) for itself when a later step opens the setup again.
     */
    @JvmStatic
    fun restart(app: Application) {
        (app as ClamshellApp).containerOrNull?.scope?.cancel()
        app.onCreate()
        runBlocking { Encoder.get(app).awaitStartup() }
    }
}
