package unnamed

import java.security.MessageDigest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonElement

/** The loaded system and emulator definitions; version 0 when none verified. */
class Definitions(
    @JvmField val version: Int,
    @JvmField val systems: List<SystemDef>,
    @JvmField val emulators: List<Any?>,
) {
    /** The definition of system [id], or null (the detail screen's catalog lookup, GameDetailContent). */
    fun lookup(id: String?): SystemDef? = systemFor(id)
}

/**
 * manifest.json of a definitions bundle: its schema, version, when it was made and the SHA-256 of
 * each file. The first commit's DefsManifestSerializer reads and writes it (all four elements
 * required): its companion hands that serializer out, and the serializer takes the files map's
 * serializer from [childSerializers] and makes the manifest through the mask constructor.
 */
class DefinitionsManifest(
    @JvmField val schema: Int,
    @JvmField val version: Int,
    @JvmField val generatedAt: String,
    @JvmField val files: Map<String, String>,
) {
    /** The serializer's constructor: [seen] has bit n set when element n was read. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, schema: Int, version: Int, generatedAt: String?, files: Map<String, String>?) : this(
        schema,
        version,
        generatedAt.also { if (seen and 15 != 15) throwMissingFieldException(seen, 15, serializer().descriptor) }!!,
        files!!,
    )

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, null, null, lazy(LazyThreadSafetyMode.PUBLICATION) { MapSerializer(String.serializer(), String.serializer()) })

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<DefinitionsManifest> = DefsManifestSerializer.INSTANCE as KSerializer<DefinitionsManifest>

        /** True when [bytes] hash to the lower-case hex SHA-256 the manifest lists for [name]. */
        @JvmStatic
        fun hashMatches(manifest: DefinitionsManifest, name: String, bytes: ByteArray): Boolean {
            val expected = manifest.files[name] ?: return false
            val actual = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
            return actual == expected.lowercase()
        }
    }
}

/** systems.json of a definitions bundle. */
@Serializable
class SystemsFile(@JvmField val systems: List<@Serializable(with = SystemDefJson.Serializer::class) SystemDef>)

/**
 * emulators.json of a definitions bundle, kept as JSON for the launch code. The first commit's
 * EmulatorsFileSerializer reads and writes it: its companion hands that serializer out, and the
 * serializer takes the element's list serializer from [childSerializers] and makes the file through
 * the mask constructor.
 */
class EmulatorsFile(@JvmField val emulators: List<JsonElement>) {
    /** The serializer's constructor: [seen] has bit 0 set when the emulators element was read. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, emulators: List<JsonElement>?) : this(
        emulators.also { if (seen and 1 != 1) throwMissingFieldException(seen, 1, serializer().descriptor) }!!,
    )

    companion object {
        @JvmField
        val childSerializers: Array<wz2> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(JsonElement.serializer()) } as wz2)

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<EmulatorsFile> = EmulatorsFileSerializer.INSTANCE as KSerializer<EmulatorsFile>
    }
}

/** The JSON form of a [SystemDef]: the optional fields are the ones SystemDef fills with defaults. */
@Serializable
class SystemDefJson(
    val id: String,
    val name: String,
    val shortName: String? = null,
    val manufacturer: String? = null,
    val year: Int? = null,
    val folders: List<String>,
    val extensions: List<String>,
    val screens: Int? = null,
    val aspect: Float? = null,
    val emulators: List<JsonElement>,
    val screenScraperId: Int? = null,
    val igdbPlatformId: Int? = null,
    val rommSlug: String? = null,
    val steamGridDbId: Long? = null,
    val folderGames: Boolean? = null,
    val hide: List<String>? = null,
    val group: String? = null,
) {
    fun toSystemDef(): SystemDef {
        // The seen mask tells SystemDef which optional fields were present (bit n = field n).
        var seen = 611
        if (shortName != null) seen = seen or 4
        if (manufacturer != null) seen = seen or 8
        if (year != null) seen = seen or 16
        if (screens != null) seen = seen or 128
        if (aspect != null) seen = seen or 256
        if (screenScraperId != null) seen = seen or 1024
        if (igdbPlatformId != null) seen = seen or 2048
        if (rommSlug != null) seen = seen or 4096
        if (steamGridDbId != null) seen = seen or 8192
        if (folderGames != null) seen = seen or 16384
        if (hide != null) seen = seen or 32768
        val systemGroup = group?.let { g -> SystemGroup.entries.firstOrNull { it.name.equals(g, true) } }
        if (systemGroup != null) seen = seen or 65536
        return SystemDef(
            seen, id, name, shortName, manufacturer, year, folders, extensions, screens ?: 0, aspect,
            emulators, screenScraperId, igdbPlatformId, rommSlug, steamGridDbId, folderGames ?: false, hide, systemGroup,
        )
    }

    object Serializer : KSerializer<SystemDef> {
        override val descriptor: SerialDescriptor = SystemDefJson.serializer().descriptor

        override fun deserialize(decoder: Decoder): SystemDef =
            decoder.decodeSerializableValue(SystemDefJson.serializer()).toSystemDef()

        override fun serialize(encoder: Encoder, value: SystemDef) {
            throw UnsupportedOperationException("System definitions are only read")
        }
    }
}
