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
    get() {
        val file = applicationContext.preferencesDataStoreFile("settings")
        return synchronized(settingsStores) {
            settingsStores.getOrPut(file.absolutePath) {
                PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) { file }
            }
        }
    }
