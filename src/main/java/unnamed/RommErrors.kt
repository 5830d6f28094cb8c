/*
 * Represents RomM call failures as one sealed exception hierarchy, with aliases under other names,
 * and reads and writes RomM's error body by hand. Deserializing reads the optional detail field,
 * records in a bit mask whether it appeared, and passes both to ErrorBody; serializing writes
 * detail only when it is non-null.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A RomM call that the server refused or that did not reach it. */
sealed class ApiError(message: String?, cause: Throwable?) : Exception(message, cause) {
    class SignedOut(message: String?, cause: Throwable?) : ApiError(message, cause)
    class Forbidden(val detail: String?) : ApiError(detail, null)
    class Conflict(val detail: String?) : ApiError(detail, null)
    /**
     * The message is taken from the cause, so it is null when there is no cause.
     */
    class Unreachable(cause: Throwable?) : ApiError(cause?.message, cause)
    class Unknown(message: String?, cause: Throwable? = null) : ApiError(message, cause)
}

/**
 * These aliases are the same types, so catching UnauthorizedException catches ApiError.SignedOut.
 */
typealias RommException = ApiError
typealias UnauthorizedException = ApiError.SignedOut
typealias ForbiddenException = ApiError.Forbidden
typealias UnreachableException = ApiError.Unreachable

/** RomM's error body `{"detail": ...}`; detail is optional. */
object ErrorBodySerializer : KSerializer<ErrorBody> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.zenvevio.romm.api.ErrorBody") { element<String?>("detail", isOptional = true) }

    override fun deserialize(decoder: Decoder): ErrorBody {
        val input = decoder.beginStructure(descriptor)
        var mask = 0
        var detail: String? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // Bit 1 marks that detail was read. Any index other than 0 or DECODE_DONE throws.
                0 -> { detail = input.decodeStringElement(descriptor, 0); mask = mask or 1 }
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        input.endStructure(descriptor)
        return ErrorBody(mask, detail)
    }

    override fun serialize(encoder: Encoder, value: ErrorBody) {
        val output = encoder.beginStructure(descriptor)
        // A null detail is left out of the output rather than written as null.
        value.detail?.let { output.encodeStringElement(descriptor, 0, it) }
        output.endStructure(descriptor)
    }
}
