// Stands for the throws R8 outlined into one holder under the name the code calls them by: the
// standard library's (NoSuchElementException, IllegalStateException, IllegalArgumentException,
// NoWhenBranchMatchedException with the messages the callers pass), kotlinx-serialization's
// UnknownFieldException for a field index a serializer does not know, and the libraries' own
// (okio's segment write, FileProvider's canonical path, the lifecycle's event steps, saveable
// state's key type). A message given in parts is joined as the callers' texts read.
package unnamed

import java.io.File

object Errors {
    @JvmStatic
    fun fail(): Nothing = throw IllegalArgumentException()

    @JvmStatic
    fun fail(message: String): Nothing = throw NoSuchElementException(message)

    @JvmStatic
    fun noSuchElement(): Nothing = throw NoSuchElementException()

    @JvmStatic
    fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)

    @JvmStatic
    fun throwNoSuchElement(): Nothing = throw NoSuchElementException()

    @JvmStatic
    fun throwNoSuchElement(message: String): Nothing = throw NoSuchElementException(message)

    @JvmStatic
    fun illegalState(): Nothing = throw IllegalStateException()

    @JvmStatic
    fun stateError(message: String): Nothing = throw IllegalStateException(message)

    /** The message's prefix, then the value (the lifecycle's restore: "... when owner is " + state). */
    @JvmStatic
    fun stateError(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalArgument(): Nothing = throw IllegalArgumentException()

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalArgument(first: String, value: Any?, last: String): Nothing = throw IllegalArgumentException(first + value + last)

    @JvmStatic
    fun argumentError(message: String): Nothing = throw IllegalArgumentException(message)

    /** The message's prefix, then the value (the owner a recreation observer was registered on). */
    @JvmStatic
    fun throwIllegalArgument(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)

    /** A saveable state key whose type a Bundle cannot hold. */
    @JvmStatic
    fun report(first: String, value: Any?, last: String): Nothing = throw IllegalArgumentException(first + value + last)

    /** The lifecycle's missing event from a state: the prefix, then the state. */
    @JvmStatic
    fun reportError(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    /** FileProvider's file whose canonical path could not be read. */
    @JvmStatic
    fun failForFile(file: File, prefix: String): Nothing = throw IllegalArgumentException(prefix + file)

    /**
     * The last branch of R8's backport of AutoCloseable.close (CommonUtils.closeQuietly): a value of
     * none of the types it can close. R8's backport throws a bare IllegalArgumentException there.
     */
    @JvmStatic
    fun unsupportedType(): Nothing = throw IllegalArgumentException()

    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unknownField(index: Int): Nothing = throw UnknownFields.of(index)

    @JvmStatic
    fun unknownFieldIndex(index: Int): Nothing = throw UnknownFields.of(index)

    @JvmStatic
    fun unknownIndex(index: Int): Nothing = throw UnknownFields.of(index)

    @JvmStatic
    fun throwUnknownIndex(index: Int): Nothing = throw UnknownFields.of(index)
}
