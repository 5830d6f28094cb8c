package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One file of the console logo index: its path under the base URL and its SHA-256. */
@Serializable
class LogoFile(val path: String, val sha256: String)

/**
 * A console's three logo files and their style ("light", "dark", else colour), under the index's
 * names (tone, color, white, black) that ConsoleLogosEntrySerializer reads.
 */
@Serializable
class LogoEntry(
    @SerialName("color") val primary: LogoFile,
    @SerialName("white") val secondary: LogoFile,
    @SerialName("black") val tertiary: LogoFile,
    @SerialName("tone") val style: String? = null,
)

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
