package unnamed

/**
 * An emulator definition's intent template. Its data URI and its string, int and list extras may
 * hold {file.*}, {roms.path}, {storage}, {internal}, {package}, {core} and {file.inject[.name]}
 * placeholders that ActivityIntents.buildSpec fills for one game file.
 */
class InjectTemplate(
    @JvmField val action: String,
    @JvmField val categories: List<String> = emptyList(),
    @JvmField val dataUri: String? = null,
    @JvmField val mimeType: String? = null,
    @JvmField val stringExtras: Map<String, String> = emptyMap(),
    @JvmField val boolExtras: Map<String, Boolean> = emptyMap(),
    @JvmField val intExtras: Map<String, String> = emptyMap(),
    @JvmField val listExtras: Map<String, List<String>> = emptyMap(),
    @JvmField val flags: List<IntentFlags> = emptyList(),
    @JvmField val sourceKind: SourceKind = SourceKind.CONTENT_URI,
)

/** A template resolved for one file and one emulator app: everything an intent is built from. */
class IntentSpec(
    @JvmField val packageName: String,
    @JvmField val activity: String?,
    @JvmField val action: String,
    @JvmField val categories: List<String>,
    @JvmField val dataUri: String?,
    @JvmField val mimeType: String?,
    @JvmField val stringExtras: Map<String, String>,
    @JvmField val boolExtras: Map<String, Boolean>,
    @JvmField val intExtras: Map<String, Int>,
    @JvmField val listExtras: Map<String, List<String>>,
    @JvmField val flags: List<IntentFlags>,
    @JvmField val clipUri: String?,
)

/**
 * The game file that a template is filled for. injectValues holds the values read for the
 * {file.inject.name} placeholders (the bare {file.inject} under the null key).
 */
class FileInfo(
    @JvmField val uri: String,
    @JvmField val path: String?,
    @JvmField val name: String,
    @JvmField val dir: String?,
    @JvmField val romsPath: String?,
    @JvmField val packageName: String,
    @JvmField val core: String?,
    @JvmField val injectValues: Map<String?, String>,
)

/**
 * A placeholder's value could not be read for this game: the launch code's name for
 * MissingKeyException, which buildSpec throws for an int extra that is no number.
 */
typealias UnreadableFieldException = MissingKeyException

/** What could not be filled ("a number for KEY", "file.inject.name"). */
val MissingKeyException.field: String get() = key

/**
 * Fills one {file.inject[.name]} match from the values read for the file (kind 0). A name with no
 * value cannot be filled, so the launch names it.
 */
class InjectLookup(val values: Map<String?, String>, val kind: Byte) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence {
        val name = match.groupValues[1].ifEmpty { null }
        return values[name] ?: throw UnreadableFieldException(if (name == null) "file.inject" else "file.inject.$name")
    }
}
