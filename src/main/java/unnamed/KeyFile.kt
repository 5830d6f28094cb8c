@file:UseSerializers(KdfParamsSerializer::class)

package unnamed

import android.content.Context
import java.text.Normalizer
import java.util.Base64
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import kotlinx.serialization.json.Json

/*
 * The password-protected keys file (.clamshell-keys) that the keys screen imports. The reading is
 * SuspendTask kind 10's body, ported here (that kind waits in SuspendTask.2.java, for the names
 * src/unbuilt/reasons.tsv gives); its types are missing from the first commit and written from
 * that body, except the key derivation's: the first commit's KdfParams (name, iterations, salt),
 * built with its serializer (KdfInfo was written for it before and is no longer used).
 * The JSON field names other than the kdf's are not recoverable and are chosen here.
 */

/** The file: its format and version, how the key is derived and the data encrypted, the encrypted keys. */
@Serializable
class InfoPair(val format: String, val version: Int, val kdf: KdfParams, val cipher: ReadBytes, val ciphertext: String)

@Serializable
class KdfInfo(@SerialName("name") val algorithm: String, val iterations: Int, val salt: String)

@Serializable
class ReadBytes(@SerialName("name") val algorithm: String, val nonce: String)

/** The decrypted content: its own format and version, and the keys by name. */
@Serializable
class DecodedEnvelope(val format: String, val version: Int, val keys: Map<String, String>)

/** Why a keys file was refused: kind 0 a newer file, kind 1 not a keys file; or a message of its own. */
class KeyFileException(message: String) : Exception(message) {
    constructor(kind: Byte) : this(if (kind.toInt() == 0) "This file needs a newer Clamshell" else "That isn't a Clamshell keys file")
}

object KeyFileCodec {
    @JvmField
    val JSON: Json = Json { ignoreUnknownKeys = true }

    /** The PBKDF2 iteration counts accepted (not recoverable; chosen here). */
    @JvmField
    val ITERATION_RANGE: IntRange = 10_000..5_000_000

    /** The key names a file may set: the credential store's. */
    @JvmField
    val ALLOWED_KEYS: List<*> = ConfigKeys.ALL_KEYS

    @JvmStatic
    fun decode(text: String): ByteArray = Base64.getDecoder().decode(text)

    /** The keys of a keys file [content] opened with [password] (SuspendTask kind 10). */
    @JvmStatic
    fun decrypt(content: String, password: String): Map<String, String> {
        val json = JSON
        val file = runCatching { json.decodeFromString(InfoPair.serializer(), content.trim()) }.getOrNull()
            ?: throw KeyFileException(1.toByte())
        if (file.format != "clamshell-keys-encrypted") throw KeyFileException(1.toByte())
        // A version above 1 raises KeyFileException(0); every other format or parameter problem
        // raises KeyFileException(1).
        if (file.version > 1) throw KeyFileException(0.toByte())
        val kdf = file.kdf
        val cipherInfo = file.cipher
        if (kdf.name != "PBKDF2-SHA256" || cipherInfo.algorithm != "AES-256-GCM" || kdf.iterations !in ITERATION_RANGE) {
            throw KeyFileException(1.toByte())
        }
        // GCM appends a 16-byte tag, so a ciphertext must be longer than 16 bytes to hold any
        // plaintext. A decode failure counts as invalid rather than propagating.
        val valid = runCatching {
            decode(kdf.salt).size == 16 && decode(cipherInfo.nonce).size == 12 && decode(file.ciphertext).size > 16
        }.getOrDefault(false)
        if (!valid) throw KeyFileException(1.toByte())
        // PBKDF2-HMAC-SHA256, single 32-byte block; NFC makes composed and decomposed spellings of
        // the same password derive the same key.
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(Normalizer.normalize(password, Normalizer.Form.NFC).toByteArray(Charsets.UTF_8), "HmacSHA256"))
        mac.update(decode(kdf.salt))
        mac.update(byteArrayOf(0, 0, 0, 1))
        var block = mac.doFinal()
        val derived = block.copyOf()
        repeat(kdf.iterations - 1) {
            block = mac.doFinal(block)
            for (k in derived.indices) derived[k] = (derived[k].toInt() xor block[k].toInt()).toByte()
        }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(derived, "AES"), GCMParameterSpec(128, decode(cipherInfo.nonce)))
        // The seven header fields, joined with "|" in this order, are authenticated as associated data.
        val header = listOf(file.format, file.version, kdf.name, kdf.iterations, kdf.salt, cipherInfo.algorithm, cipherInfo.nonce)
        cipher.updateAAD(header.joinToString("|").toByteArray(Charsets.UTF_8))
        // A tag mismatch cannot tell a wrong password from altered data or header.
        val plain = try {
            cipher.doFinal(decode(file.ciphertext))
        } catch (e: AEADBadTagException) {
            throw KeyFileException("Wrong password, or the file is damaged")
        }
        val envelope = runCatching { json.decodeFromString(DecodedEnvelope.serializer(), plain.decodeToString()) }.getOrNull()
            ?: throw KeyFileException(1.toByte())
        if (envelope.format != "clamshell-keys") throw KeyFileException(1.toByte())
        if (envelope.version > 1) throw KeyFileException(0.toByte())
        // Only known names with a value survive, trimmed, in the file's order.
        return envelope.keys.filter { (key, value) -> key in ALLOWED_KEYS && value.isNotBlank() }.mapValues { it.value.trim() }
    }

    /** Opens a keys file and saves its keys in the credential store (the keys screen's import). */
    suspend fun import(context: Context, content: String, password: String): ApiCredentials =
        CredentialStore.forContext(context).putAll(decrypt(content, password))
}
