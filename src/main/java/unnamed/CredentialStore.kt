package unnamed

import android.content.Context
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.RegistryConfiguration
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/** One store per file: DataStore allows only one active instance on a file. */
private val credentialStores = HashMap<String, DataStore<Preferences>>()

/**
 * The user's service credentials (ScreenScraper account, IGDB client, SteamGridDB key, RomM),
 * kept in a Preferences DataStore of their own (datastore/credentials.preferences_pb, apart from
 * the settings store, so a settings export never carries them) under the names of
 * [ConfigKeys.ALL_KEYS], each value encrypted with [cipher] and stored as Base64.
 * [putAll] writes keys (a null or blank value removes one); [credentials] is the current record.
 */
class CredentialStore internal constructor(private val appContext: Context) {
    val store: DataStore<Preferences> = appContext.preferencesDataStoreFile("credentials").let { file ->
        synchronized(credentialStores) {
            credentialStores.getOrPut(file.absolutePath) {
                PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) { file }
            }
        }
    }

    /**
     * The AEAD of a Tink keyset that AndroidKeysetManager keeps in the app's preferences, wrapped
     * by a master key in the Android Keystore. Where the Keystore cannot make that key (under
     * Robolectric, which has none), Tink itself disables it and keeps the keyset unwrapped in the
     * same preferences.
     */
    val cipher: Lazy<Aead> = lazy {
        AeadConfig.register()
        AndroidKeysetManager.Builder()
            .withSharedPref(appContext, KEYSET_NAME, KEYSET_PREFS)
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .withMasterKeyUri(MASTER_KEY_URI)
            .build()
            .keysetHandle
            .getPrimitive(RegistryConfiguration.get(), Aead::class.java)
    }

    private val state = MutableStateFlow(runBlocking { read(store.data.first()) })
    val credentials: StateFlow<ApiCredentials> = state

    // SuspendFlowDispatcher branch 1 hands the stored values to LauncherTask kind 2, which decrypts
    // them into the record it emits: each value is Base64 (NO_WRAP) ciphertext decrypted with the
    // key name's bytes as associated data, and one that does not decrypt stays null.
    private suspend fun read(settings: Preferences): ApiCredentials =
        SuspendFlowDispatcher(flowOf(settings), this, 1).first() as ApiCredentials

    // Follows CoroutineTask2 kind 22 (its SecureKeys.NAMES are the names of ConfigKeys.ALL_KEYS):
    // only known keys are kept; each value is trimmed, a blank one becomes null, the rest are
    // encrypted with the key name as associated data and stored as Base64 (NO_WRAP); the edit
    // then stores each value and removes each null.
    suspend fun putAll(values: Map<String, String?>): ApiCredentials = withContext(Dispatchers.IO) {
        val encrypted = LinkedHashMap<String, String?>()
        for ((name, value) in values) {
            if (!ConfigKeys.ALL_KEYS.contains(name)) continue
            val text = value?.trim()
            encrypted[name] = if (!text.isNullOrEmpty()) {
                val bytes = text.toByteArray(Charsets.UTF_8)
                val associated = name.toByteArray(Charsets.UTF_8)
                Base64.encodeToString(cipher.value.encrypt(bytes, associated), Base64.NO_WRAP)
            } else {
                null
            }
        }
        // SuspendTask kind 4 writes each key, removing those whose value is null.
        @Suppress("UNCHECKED_CAST")
        val written = store.edit(SuspendTask(4.toByte(), null, encrypted) as suspend (MutablePreferences) -> Unit)
        read(written).also { state.value = it }
    }

    companion object {
        private const val KEYSET_NAME = "credentials_keyset"
        private const val KEYSET_PREFS = "credentials_keyset_prefs"
        private const val MASTER_KEY_URI = "android-keystore://credentials_master_key"

        @Volatile
        private var instance: CredentialStore? = null

        @JvmStatic
        fun forContext(context: Context): CredentialStore =
            synchronized(this) {
                instance?.takeIf { it.appContext === context.applicationContext }
                    ?: CredentialStore(context.applicationContext).also { instance = it }
            }

        /** The store for [context], under the name TaskDispatchCoroutine kind 3 calls it by. */
        @JvmStatic
        fun get(context: Context): CredentialStore = forContext(context)
    }

    /** Stores [values] as [putAll] does: RomSignInTask.signIn's store of the signed-in user name (romm_user). */
    suspend fun postMap(values: Map<String, String?>): ApiCredentials = putAll(values)
}
