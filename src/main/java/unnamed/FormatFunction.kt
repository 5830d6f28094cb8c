package unnamed

/** Formatting lambdas, one per [kind]. */
class FormatFunction(private val kind: Byte) : (Any?) -> String {
    override fun invoke(value: Any?): String = when (kind.toInt()) {
        // One byte of a digest as two lower-case hex digits.
        12 -> String.format("%02x", value as Byte)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
