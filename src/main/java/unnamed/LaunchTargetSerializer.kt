package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/*
 * LaunchTarget's serializer, missing from the first commit (its deserialization constructor reads
 * the descriptor, its companion hands it out); written in the shape of the tree's serializers of
 * Java records (SystemPrefBackupSerializer): a descriptor of the elements in field order,
 * packageName required and activity optional (null when absent, the constructor's bit 1), the
 * record's deserialization constructor given the mask of the elements read, and activity written
 * only when it is not null. Serial name: the package of the definitions' models beside it
 * (SystemDefSerializer's com.zenvevio.model.SystemDef).
 */
object LaunchTargetSerializer : KSerializer<LaunchTarget> {
    private val descriptor0 = buildClassSerialDescriptor("com.zenvevio.model.LaunchTarget") {
        element("packageName", String.serializer().descriptor)
        element("activity", String.serializer().nullable.descriptor, isOptional = true)
    }

    override val descriptor: SerialDescriptor get() = descriptor0

    override fun deserialize(decoder: Decoder): LaunchTarget {
        val input = decoder.beginStructure(descriptor0)
        var mask = 0
        var packageName: String? = null
        var activity: String? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor0)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { packageName = input.decodeStringElement(descriptor0, 0); mask = mask or 1 }
                1 -> { activity = input.decodeNullableSerializableElement(descriptor0, 1, String.serializer(), activity); mask = mask or 2 }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(descriptor0)
        return LaunchTarget(mask, packageName, activity)
    }

    override fun serialize(encoder: Encoder, value: LaunchTarget) {
        val output = encoder.beginStructure(descriptor0)
        output.encodeStringElement(descriptor0, 0, value.packageName)
        if (output.shouldEncodeElementDefault(descriptor0, 1) || value.activity != null) {
            output.encodeNullableSerializableElement(descriptor0, 1, String.serializer(), value.activity)
        }
        output.endStructure(descriptor0)
    }
}
