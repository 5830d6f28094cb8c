package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** One file of the console logo index: its path under the base URL and its SHA-256. */
@Serializable
class LogoFile(val path: String, val sha256: String)

/**
 * A console's three logo files and their style ("light", "dark", else colour), under the index's
 * names (tone, color, white, black) that the first commit's ConsoleLogosEntrySerializer reads and
 * writes, all four required.
 */
@Serializable(with = LogoEntrySerializer::class)
class LogoEntry(
    val primary: LogoFile,
    val secondary: LogoFile,
    val tertiary: LogoFile,
    val style: String,
) {
    /**
     * ConsoleLogosEntrySerializer's constructor: seen has one bit per element read (tone 1, color 2,
     * white 4, black 8); an element missing throws kotlinx's MissingFieldException, as a generated
     * serializer's constructor does.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, tone: String?, color: LogoFile?, white: LogoFile?, black: LogoFile?) : this(
        color.also { if ((seen and 15) != 15) throwMissingFieldException(seen, 15, ConsoleLogosEntrySerializer.INSTANCE.descriptor) }!!,
        white!!,
        black!!,
        tone!!,
    )
}

/**
 * The first commit's ConsoleLogosEntrySerializer as LogoEntry's serializer: Kotlin sees that Java
 * class as a serializer of any value, nullable ones included, which a non-null entry's
 * `with` does not take.
 */
@Suppress("UNCHECKED_CAST")
object LogoEntrySerializer : KSerializer<LogoEntry> by (ConsoleLogosEntrySerializer.INSTANCE as KSerializer<LogoEntry>)

/** index.json of the console logo server, keyed by system id. */
@Serializable
class LogoIndex(val version: Int, val entries: Map<String, LogoEntry> = emptyMap())

enum class LogoTheme { LIGHT, DARK, COLOR }

/** A console's logo files on disk. */
data class ConsoleLogo(val primary: String, val secondary: String, val tertiary: String, val theme: LogoTheme)

sealed class RefreshResult

object RefreshSkipped : RefreshResult()

object RefreshCompleted : RefreshResult()

sealed class LogoFetchResult

object LogoFetchSkipped : LogoFetchResult()

data class LogoFetchCompleted(val useMutatedLogos: Boolean) : LogoFetchResult()
