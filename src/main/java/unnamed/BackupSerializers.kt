/*
 * Reads and writes KdfParams, SystemPrefBackup and GameStateBackup with kotlinx-serialization,
 * each serializer pairing a class descriptor with a decode loop and an encode pass over the same
 * element indexes. Decoding takes elements in whatever order the format yields them and sets one
 * bit per index read in an Int mask. That mask goes with the raw values to the record's
 * constructor or factory, which can then tell read elements from absent ones. Encoding writes
 * required elements always and skips an optional one holding its default unless the encoder asks
 * for defaults. The descriptor, decode branches, encode calls and child serializers must keep one
 * index order.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/*
 * The serializers of the first commit's KdfParams, SystemPrefBackup and GameStateBackup, missing
 * from it (the records call them, and their companions hand them out); written in the shape of
 * its generated serializers (EntryBackupSerializer) with kotlinx-serialization's own names: a
 * descriptor of the elements in field order (the public builder stands for the generated one), the records' deserialization constructors given the
 * mask of the elements read, and optional elements written only when they differ from their
 * defaults. Serial names: the backup records take EntryBackup's package; KdfParams' is the name
 * its toString gives (the first commit's is not recoverable).
 */

object KdfParamsSerializer : KSerializer<KdfParams> {
    /**
     * None of the three elements is marked optional, and serialize writes each of them, so every
     * Kdf object carries name, iterations and salt.
     */
    private val descriptor0 = buildClassSerialDescriptor("Kdf") {
        element("name", String.serializer().descriptor)
        element("iterations", Int.serializer().descriptor)
        element("salt", String.serializer().descriptor)
    }

    override val descriptor: SerialDescriptor get() = descriptor0

    override fun deserialize(decoder: Decoder): KdfParams {
        val input = decoder.beginStructure(descriptor0)
        // Bit i is set when element i is read, so reading all three gives 1 | 2 | 4 = 7.
        var mask = 0
        var name: String? = null
        var iterations = 0
        var salt: String? = null
        while (true) {
            // The loop ends on DECODE_DONE, and any index outside 0..2 throws
            // SerializationException.
            when (val index = input.decodeElementIndex(descriptor0)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { name = input.decodeStringElement(descriptor0, 0); mask = mask or 1 }
                1 -> { iterations = input.decodeIntElement(descriptor0, 1); mask = mask or 2 }
                2 -> { salt = input.decodeStringElement(descriptor0, 2); mask = mask or 4 }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(descriptor0)
        // The constructor takes the mask first, then iterations before name and salt, which is not
        // the descriptor's order. An unread iterations arrives as 0 and an unread string as null.
        return KdfParams(mask, iterations, name, salt)
    }

    /**
     * All three elements are written unconditionally, in descriptor order.
     */
    override fun serialize(encoder: Encoder, value: KdfParams) {
        val output = encoder.beginStructure(descriptor0)
        output.encodeStringElement(descriptor0, 0, value.name)
        output.encodeIntElement(descriptor0, 1, value.iterations)
        output.encodeStringElement(descriptor0, 2, value.salt)
        output.endStructure(descriptor0)
    }


}

object SystemPrefBackupSerializer : KSerializer<SystemPrefBackup> {
    private val descriptor0 = buildClassSerialDescriptor("com.zenvevio.core.data.backup.SystemPrefBackup") {
        element("systemId", String.serializer().descriptor)
        // The two optional elements are nullable, so an absent key and an explicit null both leave
        // the local null; only the mask tells them apart.
        element("emulatorId", String.serializer().nullable.descriptor, isOptional = true)
        element("launchDisplay", String.serializer().nullable.descriptor, isOptional = true)
    }

    override val descriptor: SerialDescriptor get() = descriptor0

    override fun deserialize(decoder: Decoder): SystemPrefBackup {
        val input = decoder.beginStructure(descriptor0)
        var mask = 0
        var systemId: String? = null
        var emulatorId: String? = null
        var launchDisplay: String? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor0)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { systemId = input.decodeStringElement(descriptor0, 0); mask = mask or 1 }
                // The current local is passed as the previous value, the argument
                // decodeNullableSerializableElement takes for an element decoded again.
                1 -> { emulatorId = input.decodeNullableSerializableElement(descriptor0, 1, String.serializer(), emulatorId); mask = mask or 2 }
                2 -> { launchDisplay = input.decodeNullableSerializableElement(descriptor0, 2, String.serializer(), launchDisplay); mask = mask or 4 }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(descriptor0)
        // systemId is passed as String? because it may not have been read; bit 1 clear in the mask
        // marks that case for the constructor.
        return SystemPrefBackup(mask, systemId, emulatorId, launchDisplay)
    }

    override fun serialize(encoder: Encoder, value: SystemPrefBackup) {
        val output = encoder.beginStructure(descriptor0)
        output.encodeStringElement(descriptor0, 0, value.systemId)
        // emulatorId is written only when it is non-null or the format encodes defaults. With
        // kotlinx Json's default settings, SystemPrefBackup("x", null, null) becomes
        // {"systemId":"x"}.
        if (output.shouldEncodeElementDefault(descriptor0, 1) || value.emulatorId != null) {
            output.encodeNullableSerializableElement(descriptor0, 1, String.serializer(), value.emulatorId)
        }
        if (output.shouldEncodeElementDefault(descriptor0, 2) || value.launchDisplay != null) {
            output.encodeNullableSerializableElement(descriptor0, 2, String.serializer(), value.launchDisplay)
        }
        output.endStructure(descriptor0)
    }

}

@Suppress("UNCHECKED_CAST")
object GameStateBackupSerializer : KSerializer<GameStateBackup> {
    private val descriptor0 = buildClassSerialDescriptor("com.zenvevio.core.data.backup.GameStateBackup") {
        // childSerializers runs while the descriptor is still being built. It reaches
        // gameSerializer through a getter, so it does not depend on descriptor0 having been
        // assigned.
        val children = childSerializers()
        val names = listOf("game", "favorite", "playCount", "lastPlayedAt", "emulator", "launchDisplay", "playTimeMs", "playSessions", "playStatus", "hidden")
        // Only game, at index 0, is required. Each element's descriptor comes from the
        // childSerializers entry at the same index, so this names list and that array must stay
        // aligned.
        for ((index, name) in names.withIndex()) element(name, children[index].descriptor, isOptional = index > 0)
    }

    /**
     * GameStateBackup's Game is the tree's GameRef (src/main/mapping/Game.txt), reached through
     * GameStateBackups (Kotlin's Game is a typealias of GameEntity).
     */
    private val gameSerializer: KSerializer<Any> get() = GameRef.serializer() as KSerializer<Any>

    override val descriptor: SerialDescriptor get() = descriptor0

    override fun deserialize(decoder: Decoder): GameStateBackup {
        val d = descriptor0
        val input = decoder.beginStructure(d)
        var mask = 0
        // game is held as Any because gameSerializer is typed KSerializer<Any>. It is cast back to
        // GameRef? only when the record is built.
        var game: Any? = null
        var favorite = false
        var playCount = 0
        var lastPlayedAt: Long? = null
        var emulator: String? = null
        var launchDisplay: String? = null
        var playTimeMs = 0L
        var playSessions = 0
        var playStatus = 0
        var hidden = false
        while (true) {
            when (val index = input.decodeElementIndex(d)) {
                CompositeDecoder.DECODE_DONE -> break
                // The bits run 1, 2, 4 … 512 for indexes 0 to 9. A document holding only game and
                // playCount gives mask 1 | 4 = 5.
                0 -> { game = input.decodeSerializableElement(d, 0, gameSerializer, game); mask = mask or 1 }
                1 -> { favorite = input.decodeBooleanElement(d, 1); mask = mask or 2 }
                2 -> { playCount = input.decodeIntElement(d, 2); mask = mask or 4 }
                3 -> { lastPlayedAt = input.decodeNullableSerializableElement(d, 3, Long.serializer(), lastPlayedAt); mask = mask or 8 }
                4 -> { emulator = input.decodeNullableSerializableElement(d, 4, String.serializer(), emulator); mask = mask or 16 }
                5 -> { launchDisplay = input.decodeNullableSerializableElement(d, 5, String.serializer(), launchDisplay); mask = mask or 32 }
                6 -> { playTimeMs = input.decodeLongElement(d, 6); mask = mask or 64 }
                7 -> { playSessions = input.decodeIntElement(d, 7); mask = mask or 128 }
                8 -> { playStatus = input.decodeIntElement(d, 8); mask = mask or 256 }
                9 -> { hidden = input.decodeBooleanElement(d, 9); mask = mask or 512 }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(d)
        // An absent game reaches the factory as null with bit 1 clear. The other locals start at
        // the values the encoder treats as defaults (false, 0, 0L, null).
        return GameStateBackups.create(mask, game as GameRef?, favorite, playCount, lastPlayedAt, emulator, launchDisplay, playTimeMs, playSessions, playStatus, hidden)
    }

    override fun serialize(encoder: Encoder, value: GameStateBackup) {
        val d = descriptor0
        val output = encoder.beginStructure(d)
        // game is always written; its value comes through GameStateBackups.gameOf rather than a
        // property of the record.
        output.encodeSerializableElement(d, 0, gameSerializer, GameStateBackups.gameOf(value))
        // Each optional element follows the same rule: it is written when it differs from false,
        // 0, 0L or null, or when the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(d, 1) || value.favorite) output.encodeBooleanElement(d, 1, value.favorite)
        if (output.shouldEncodeElementDefault(d, 2) || value.playCount != 0) output.encodeIntElement(d, 2, value.playCount)
        if (output.shouldEncodeElementDefault(d, 3) || value.lastPlayedAt != null) {
            output.encodeNullableSerializableElement(d, 3, Long.serializer(), value.lastPlayedAt)
        }
        if (output.shouldEncodeElementDefault(d, 4) || value.emulator != null) {
            output.encodeNullableSerializableElement(d, 4, String.serializer(), value.emulator)
        }
        if (output.shouldEncodeElementDefault(d, 5) || value.launchDisplay != null) {
            output.encodeNullableSerializableElement(d, 5, String.serializer(), value.launchDisplay)
        }
        if (output.shouldEncodeElementDefault(d, 6) || value.playTimeMs != 0L) output.encodeLongElement(d, 6, value.playTimeMs)
        if (output.shouldEncodeElementDefault(d, 7) || value.playSessions != 0) output.encodeIntElement(d, 7, value.playSessions)
        if (output.shouldEncodeElementDefault(d, 8) || value.playStatus != 0) output.encodeIntElement(d, 8, value.playStatus)
        if (output.shouldEncodeElementDefault(d, 9) || value.hidden) output.encodeBooleanElement(d, 9, value.hidden)
        output.endStructure(d)
    }

    /**
     * These are the element serializers in index order. The nullable wrappers at 3, 4 and 5 match
     * the nullable encode and decode calls used for lastPlayedAt, emulator and launchDisplay.
     */
    fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        gameSerializer, Boolean.serializer(), Int.serializer(), Long.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable, Long.serializer(), Int.serializer(), Int.serializer(), Boolean.serializer(),
    )
}
