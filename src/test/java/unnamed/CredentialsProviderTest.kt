/*
 * Reaches the credentials content provider through the app's ContentResolver, as another app
 * would. Each key is the last path segment under the base URI. insert and update carry the value
 * in a "value" column, and a query returns rows of key and value. The written values are read back
 * both from CredentialStore.forContext and from the provider itself.
 */
package unnamed

import android.content.ContentValues
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The credentials provider as another app reaches it: a write lands in CredentialStore, a query answers it. */
@RunWith(RobolectricTestRunner::class)
class CredentialsProviderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val base = Uri.parse("content://com.zenvevio.launcher.credentials")

    /**
     * Reads column 0 as the key and column 1 as the value from every row into a map. use closes
     * the cursor.
     */
    private fun rows(uri: Uri): Map<String, String> =
        app.contentResolver.query(uri, null, null, null, null)!!.use { c ->
            buildMap { while (c.moveToNext()) put(c.getString(0), c.getString(1)) }
        }

    @Test
    fun writesReachTheStoreAndQueriesAnswerThem() {
        val resolver = app.contentResolver
        // The spaces around the value are trimmed before it is stored.
        resolver.insert(Uri.withAppendedPath(base, "romm_url"), ContentValues().apply { put("value", " http://127.0.0.1:8080 ") })
        resolver.update(Uri.withAppendedPath(base, "romm_token"), ContentValues().apply { put("value", "tok") }, null, null)
        // An unknown key is dropped, and a write without a value removes the key.
        resolver.insert(Uri.withAppendedPath(base, "password"), ContentValues().apply { put("value", "x") })
        resolver.insert(Uri.withAppendedPath(base, "steamgriddb_key"), ContentValues().apply { put("value", "k") })
        // ContentValues with no "value" entry removes the steamgriddb_key written just above.
        resolver.insert(Uri.withAppendedPath(base, "steamgriddb_key"), ContentValues())

        val stored = CredentialStore.forContext(app).credentials.value
        assertEquals("http://127.0.0.1:8080", stored.rommUrl)
        assertEquals("tok", stored.rommToken)
        assertNull(stored.steamGridDbKey)
        // Querying the base URI lists every stored key. The removed key and the unknown one are
        // absent.
        assertEquals(mapOf("romm_url" to "http://127.0.0.1:8080", "romm_token" to "tok"), rows(base))
        // A key's own URI narrows the answer to that single row.
        assertEquals(mapOf("romm_token" to "tok"), rows(Uri.withAppendedPath(base, "romm_token")))
    }
}
