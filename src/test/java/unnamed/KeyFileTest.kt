/*
 * Builds keys files with keysFile and opens them with importKeys or openKeys. It checks what
 * reaches CredentialStore and the message of each KeyFileException. keysFile's optional arguments
 * change the header's iteration count or version to produce each refusal.
 */
package unnamed

import com.zenvevio.launcher.BackupSteps.importKeys
import com.zenvevio.launcher.BackupSteps.keysFile
import com.zenvevio.launcher.BackupSteps.openKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The keys file (SuspendTask kind 10): opened with its password its keys land in the credential store; a wrong password or an edited header is refused. */
@RunWith(RobolectricTestRunner::class)
class KeyFileTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun rightPasswordSavesTheKnownKeys() {
        // Values are trimmed, and a blank value is stored as null.
        val file = keysFile("pässword", """{"steamgriddb_key":" sg-1 ","igdb_client_id":"  ","evil":"x"}""")
        // The password typed in decomposed form derives the same key.
        val stored = importKeys(app, file, "pa\u0308ssword")
        assertEquals("sg-1", stored.steamGridDbKey)
        assertNull(stored.igdbClientId)
    }

    @Test
    fun wrongPasswordOrEditedHeaderIsRefused() {
        val keys = """{"steamgriddb_key":"sg-1"}"""
        fun refused(file: String, password: String) = assertThrows(KeyFileException::class.java) { openKeys(app, file, password) }.message
        assertEquals("Wrong password, or the file is damaged", refused(keysFile("right", keys), "wrong"))
        // A header iteration count of 10_001 gives the same message as a wrong password, while a
        // count of 5, like an empty object, gives the not-a-keys-file message.
        assertEquals("Wrong password, or the file is damaged", refused(keysFile("right", keys, headerIterations = 10_001), "right"))
        assertEquals("This file needs a newer Clamshell", refused(keysFile("right", keys, version = 2), "right"))
        assertEquals("That isn't a Clamshell keys file", refused(keysFile("right", keys, headerIterations = 5), "right"))
        assertEquals("That isn't a Clamshell keys file", refused("{}", "right"))
        // None of the refused files stored a key.
        assertNull(CredentialStore.forContext(app).credentials.value.steamGridDbKey)
    }
}
