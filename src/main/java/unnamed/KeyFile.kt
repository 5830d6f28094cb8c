@file:UseSerializers(KdfInfoSerializer::class)

package unnamed

import java.util.Base64
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.UseSerializers
import kotlinx.serialization.json.Json

/*
 * The password-protected keys file (.clamshell-keys) that the keys screen imports: what SuspendTask
 * kind 10, its reading, hands on to. Its types are missing from the first commit and written from
 * that kind's body, except the key derivation's: the first commit's KdfParams (name, iterations,
 * salt), which the kind reads as KdfInfo (stubs/unnamed/KdfInfo.java; the build renames it). The
 * JSON field names other than the kdf's are not recoverable and are chosen here.
 */

/** The file: its format and version, how the key is derived and the data encrypted, the encrypted keys. */
@Serializable
class InfoPair(
    @JvmField val format: String, @JvmField val version: Int, @JvmField val kdf: KdfInfo, @JvmField val cipher: ReadBytes,
    @JvmField val ciphertext: String,
)

/** KdfParams' serializer under the type InfoPair's kdf has (KdfInfo, which the build renames to KdfParams). */
@Suppress("UNCHECKED_CAST")
object KdfInfoSerializer : KSerializer<KdfInfo> by (KdfParamsSerializer as KSerializer<*> as KSerializer<KdfInfo>)

@Serializable
class ReadBytes(@SerialName("name") @JvmField val algorithm: String, @JvmField val nonce: String)

/** The decrypted content: its own format and version, and the keys by name. */
@Serializable
class DecodedEnvelope(@JvmField val format: String, @JvmField val version: Int, @JvmField val keys: Map<String, String>)

/** Why a keys file was refused: kind 0 a newer file, kind 1 not a keys file; or a message of its own. */
class KeyFileException(message: String) : Exception(message) {
    constructor(kind: Byte) : this(if (kind.toInt() == 0) "This file needs a newer Clamshell" else "That isn't a Clamshell keys file")
}

object KeyFileCodec {
    /** Json (xq2 is its R8 name, which kind 10 reads it by; the build renames it). */
    @JvmField
    val JSON: xq2 = Json { ignoreUnknownKeys = true } as Any as xq2

    /** The PBKDF2 iteration counts accepted (not recoverable; chosen here): an IntRange, by its R8 name sn2. */
    @JvmField
    val ITERATION_RANGE: sn2 = (10_000..5_000_000) as Any as sn2

    /** The key names a file may set: the credential store's. */
    @JvmField
    val ALLOWED_KEYS: List<*> = ConfigKeys.ALL_KEYS

    @JvmStatic
    fun decode(text: String): ByteArray = Base64.getDecoder().decode(text)
}
