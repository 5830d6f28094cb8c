package unnamed

import com.google.crypto.tink.subtle.Ed25519Verify
import java.util.Base64

/**
 * Verifies the Ed25519 signature of a signed download (the release feed, the definitions
 * manifest) with the app's public key. Without key bytes, signed updates are not configured.
 */
class Node(@JvmField val keyBytes: ByteArray?) {

    /** [signature] is the base64 text of the ".sig" file; false for any bad or unreadable one. */
    fun verify(signature: String, data: ByteArray): Boolean {
        val key = keyBytes ?: return false
        return try {
            Ed25519Verify(key).verify(Base64.getDecoder().decode(signature.trim()), data)
            true
        } catch (e: Exception) {
            false
        }
    }
}
