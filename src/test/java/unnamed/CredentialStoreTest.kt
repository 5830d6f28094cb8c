package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CredentialStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * A value put through putAll reads back through a new store on the same data, is not kept
     * in plain text, and its ciphertext moved under another key name does not decrypt.
     */
    @Test
    fun valuesAreEncryptedPerKeyName() = runBlocking {
        CredentialStore.forContext(context).putAll(mapOf("steamgriddb_key" to " sgdb-secret-42 ", "romm_token" to "tok-9"))

        val reopened = CredentialStore(context)
        assertEquals("sgdb-secret-42", reopened.credentials.value.steamGridDbKey)
        assertEquals("tok-9", reopened.credentials.value.rommToken)
        val file = File(context.filesDir, "datastore/credentials.preferences_pb").readBytes().toString(Charsets.ISO_8859_1)
        assertFalse(file.contains("sgdb-secret-42") || file.contains("tok-9"))

        reopened.store.edit { it[stringPreferencesKey("romm_token")] = it[stringPreferencesKey("steamgriddb_key")]!! }
        val moved = CredentialStore(context).credentials.value
        assertNull(moved.rommToken)
        assertEquals("sgdb-secret-42", moved.steamGridDbKey)
    }
}
