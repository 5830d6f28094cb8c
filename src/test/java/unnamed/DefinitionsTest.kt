/*
 * Checks that DefinitionLoader loads a bundle only when the Ed25519 signature on manifest.json
 * verifies with the given public key and each listed file's SHA-256 matches the manifest, and how
 * newest picks among definitions. bundle serves the files from a lambda of name to bytes, so each
 * case only swaps the signer or the systems bytes.
 */
package unnamed

import com.google.crypto.tink.subtle.Ed25519Sign
import java.security.MessageDigest
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DefinitionsTest {
    /**
     * Lowercase hex SHA-256, two digits per byte, the form in which the manifest lists file
     * hashes.
     */
    private fun sha(b: ByteArray) = MessageDigest.getInstance("SHA-256").digest(b).joinToString("") { "%02x".format(it) }

    private val systems = """{"systems":[{"id":"snes","name":"SNES","folders":["snes"],"extensions":["sfc"],"emulators":[],"group":"console"}]}""".toByteArray()
    private val emulators = """{"emulators":[]}""".toByteArray()
    private val manifest = """{"schema":2,"version":7,"generatedAt":"2026-12-15T00:00:00Z","files":{"systems.json":"${sha(systems)}","emulators.json":"${sha(emulators)}"}}""".toByteArray()

    /**
     * A null signer yields 64 zero bytes, Base64-encoded, as the signature; any other name throws
     * FileNotFoundException.
     */
    private fun bundle(signer: Ed25519Sign?, systemsBytes: ByteArray = systems): (String) -> ByteArray = { name ->
        when (name) {
            "manifest.json" -> manifest
            "manifest.json.sig" -> Base64.getEncoder().encodeToString(signer?.sign(manifest) ?: ByteArray(64)).toByteArray()
            "systems.json" -> systemsBytes
            "emulators.json" -> emulators
            else -> throw java.io.FileNotFoundException(name)
        }
    }

    @Test
    fun onlyASignedBundleWithMatchingHashesLoads() {
        val keys = Ed25519Sign.KeyPair.newKeyPair()
        val signer = Ed25519Sign(keys.privateKey)
        val log: (String, Throwable?) -> Unit = { _, _ -> }
        val verified = DefinitionLoader.load(bundle(signer), Node(keys.publicKey), log)!!
        assertEquals(7, verified.version)
        assertEquals(listOf("snes"), verified.systems.map { it.id })
        assertEquals(SystemGroup.CONSOLE, verified.systems[0].group)
        // Without a key nothing verifies.
        assertNull(DefinitionLoader.load(bundle(signer), Node(null), log))
        // One appended space changes the SHA-256 of systems.json, so the load returns null even
        // though the signature is valid.
        assertNull(DefinitionLoader.load(bundle(signer, systems + ' '.code.toByte()), Node(keys.publicKey), log))
        // With no arguments newest gives empty definitions; given versions 7 and 3, it picks 7.
        assertEquals(0, DefinitionLoader.newest().systems.size)
        assertEquals(7, DefinitionLoader.newest(verified, Definitions(3, emptyList(), emptyList())).version)
    }
}
