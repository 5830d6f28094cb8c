package unnamed

import kotlinx.serialization.json.Json

/** Lazy initialisers of the app's JSON formats, one per [kind]. */
class IdentifierInit(private val kind: Int) : () -> Json {
    override fun invoke(): Json = when (kind) {
        // The release feed's format: fields the app does not know are skipped.
        15 -> Json { ignoreUnknownKeys = true }
        // The usage report's format.
        16 -> Json { }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
