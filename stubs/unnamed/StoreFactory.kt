// Stands for androidx.datastore.preferences.preferencesDataStore(name) (datastore-preferences) and
// the delegate it returns (PreferenceDataStoreSingletonDelegate, a ReadOnlyProperty over a
// Context), as DataStoreDelegate, under the names the app's code calls them by.
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

interface DataStoreDelegate : ReadOnlyProperty<Context, DataStore<Preferences>>

object StoreFactory {
    @JvmStatic
    fun preferences(name: String): DataStoreDelegate =
        object : DataStoreDelegate, ReadOnlyProperty<Context, DataStore<Preferences>> by preferencesDataStore(name) {}
}
