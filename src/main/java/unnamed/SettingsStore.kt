package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** One store per file: DataStore allows only one active instance on a file. */
private val settingsStores = HashMap<String, DataStore<Preferences>>()

/**
 * The app's settings store, a Preferences DataStore in the app's files directory
 * (datastore/settings.preferences_pb). Every SettingsExporter reads and edits it. The store is
 * kept per file rather than once per process (as preferencesDataStore's delegate does), so that
 * an app given another data directory, as each test under Robolectric is, gets its own.
 */
val Context.settingsStore: DataStore<Preferences>
    get() = preferencesStore("settings")

/**
 * The phone launcher's settings (FeatureFlags' keys): a store of their own, as MobileLauncherKeys
 * names it (mobileLauncherStore, datastore/mobile_launcher.preferences_pb).
 */
val Context.mobileLauncherStore: DataStore<Preferences>
    get() = preferencesStore("mobile_launcher")

private fun Context.preferencesStore(name: String): DataStore<Preferences> {
    val file = applicationContext.preferencesDataStoreFile(name)
    return synchronized(settingsStores) {
        settingsStores.getOrPut(file.absolutePath) {
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) { file }
        }
    }
}
