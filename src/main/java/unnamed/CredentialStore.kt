package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The user's service credentials (ScreenScraper account, IGDB client, SteamGridDB key, RomM),
 * kept in the app's private preferences under the keys of [ApiCredentials.toPreferenceMap].
 * [putAll] writes keys (a null value removes one); [credentials] is the current record.
 */
class CredentialStore private constructor(private val appContext: Context) {
    private val prefs = appContext.getSharedPreferences("credentials", Context.MODE_PRIVATE)
    private val state = MutableStateFlow(read())
    val credentials: StateFlow<ApiCredentials> = state

    private fun read(): ApiCredentials = ApiCredentials(
        prefs.getString("screenscraper_user", null),
        prefs.getString("screenscraper_password", null),
        prefs.getString("igdb_client_id", null),
        prefs.getString("igdb_client_secret", null),
        prefs.getString("steamgriddb_key", null),
        prefs.getString("romm_url", null),
        prefs.getString("romm_token", null),
        prefs.getString("romm_user", null),
        prefs.getString("romm_device_name", null),
        prefs.getString("romm_device_id", null),
        prefs.getString("romm_remote_url", null),
    )

    suspend fun putAll(values: Map<String, String?>): ApiCredentials = withContext(Dispatchers.IO) {
        val editor = prefs.edit()
        for ((key, value) in values) {
            if (value == null) editor.remove(key) else editor.putString(key, value)
        }
        editor.commit()
        read().also { state.value = it }
    }

    companion object {
        @Volatile
        private var instance: CredentialStore? = null

        @JvmStatic
        fun forContext(context: Context): CredentialStore =
            synchronized(this) {
                instance?.takeIf { it.appContext === context.applicationContext }
                    ?: CredentialStore(context.applicationContext).also { instance = it }
            }
    }
}
