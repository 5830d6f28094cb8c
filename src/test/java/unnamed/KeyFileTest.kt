package unnamed

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The keys file: opened with its password its keys land in the credential store; a wrong password or an edited header is refused. */
@RunWith(RobolectricTestRunner::class)
class KeyFileTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A keys file as a sender would write it: the JDK's PBKDF2 and AES-GCM over the header. */
    private fun keysFile(password: String, keys: String, version: Int = 1, headerIterations: Int = 10_000): String {
        val b64 = Base64.getEncoder()
        val salt = ByteArray(16) { it.toByte() }
        val nonce = ByteArray(12) { (it * 7).toByte() }
        val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec(password.toCharArray(), salt, 10_000, 256)).encoded
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        cipher.updateAAD("clamshell-keys-encrypted|$version|PBKDF2-SHA256|10000|${b64.encodeToString(salt)}|AES-256-GCM|${b64.encodeToString(nonce)}".toByteArray())
        val data = b64.encodeToString(cipher.doFinal("""{"format":"clamshell-keys","version":1,"keys":$keys}""".toByteArray()))
        return """{"format":"clamshell-keys-encrypted","version":$version,"kdf":{"name":"PBKDF2-SHA256","iterations":$headerIterations,"salt":"${b64.encodeToString(salt)}"},""" +
            """"cipher":{"name":"AES-256-GCM","nonce":"${b64.encodeToString(nonce)}"},"ciphertext":"$data"}"""
    }

    @Test
    fun rightPasswordSavesTheKnownKeys() = runBlocking {
        val file = keysFile("pässword", """{"steamgriddb_key":" sg-1 ","igdb_client_id":"  ","evil":"x"}""")
        // The password typed in decomposed form derives the same key.
        KeyFileCodec.import(app, file, "pa\u0308ssword")
        val stored = CredentialStore.forContext(app).credentials.value
        assertEquals("sg-1", stored.steamGridDbKey)
        assertNull(stored.igdbClientId)
    }

    @Test
    fun wrongPasswordOrEditedHeaderIsRefused() {
        val keys = """{"steamgriddb_key":"sg-1"}"""
        fun refused(file: String, password: String) = assertThrows(KeyFileException::class.java) { KeyFileCodec.decrypt(file, password) }.message
        assertEquals("Wrong password, or the file is damaged", refused(keysFile("right", keys), "wrong"))
        assertEquals("Wrong password, or the file is damaged", refused(keysFile("right", keys, headerIterations = 10_001), "right"))
        assertEquals("This file needs a newer Clamshell", refused(keysFile("right", keys, version = 2), "right"))
        assertEquals("That isn't a Clamshell keys file", refused(keysFile("right", keys, headerIterations = 5), "right"))
        assertEquals("That isn't a Clamshell keys file", refused("{}", "right"))
        assertNull(CredentialStore.forContext(app).credentials.value.steamGridDbKey)
    }
}
