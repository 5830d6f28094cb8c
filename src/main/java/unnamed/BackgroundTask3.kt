package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * The merged suspend lambda that writes the provider's theme update (saveThemeSettings, moved
 * here from LauncherTasks.kt) into the settings, run through runBlocking.
 */
class BackgroundTask3 private constructor(
    private val owner: Any?,
    private val values: Map<String, Any?>,
) : ScopeLambda() {
    constructor(owner: LibraryManager, values: Map<String, Any?>, completion: Continuation<*>?) : this(owner, values)

    /**
     * The launch form of the kinds the first commit gives no body (ActionHandler kind 12 launches
     * kind 14 over the settings' view model, ApkInstaller.refresh kind 2 over the installer; only those
     * launches are in the first commit): they do nothing.
     */
    constructor(kind: Byte, completion: Continuation<*>?, owner: Any?) : this(null, emptyMap())

    override suspend fun run(): Any? = if (owner is LibraryManager) saveThemeSettings(owner, values) else Unit
}

/** The columns of the theme table that an update may write. */
object SettingsApi {
    @JvmField
    val writableKeys: Set<String> = setOf("theme_id", "appearance", "oled")
}

/** How the provider refuses a write. */
object ApiErrors {
    @JvmStatic
    fun forbidden(message: String): Nothing = throw SecurityException(message)
}

suspend fun saveThemeSettings(app: LibraryManager, values: Map<String, Any?>): Unit? {
    val settings = app.settingsRepository.settings.first()
    val builtInIds = ThemeRegistry.FAMILIES.map { (it as ThemeFamily).id }.toSet()
    // the custom palettes' theme ids ("custom:<id>", as selecting one stores it), those that decode
    val customIds = decodeCustomPalettes(settings.customPalettes).map { "custom:" + it.first }.toSet()
    require(values.isNotEmpty()) { "Nothing to write" }
    val notWritable = values.keys - SettingsApi.writableKeys
    if (notWritable.isNotEmpty()) {
        // If forbidden returns, the task ends with null and writes nothing.
        ApiErrors.forbidden("Not writable: " + notWritable.sorted().joinToString())
        return null
    }
    val themeId: String?
    if (values.containsKey("theme_id")) {
        themeId = values["theme_id"] as? String
        require(themeId != null) { "theme_id must be a string" }
        require(builtInIds.contains(themeId) || customIds.contains(themeId)) { "Unknown theme" }
    } else {
        themeId = null
    }
    val appearance: ColorScheme4? = if (values.containsKey("appearance")) {
        val raw = values["appearance"] as? String
        require(raw != null) { "appearance must be a string" }
        val match = ColorScheme4.entries.firstOrNull { it.name.equals(raw.trim(), ignoreCase = true) }
        require(match != null) { "Unknown appearance" }
        match
    } else {
        null
    }
    val oled: Boolean? = if (values.containsKey("oled")) {
        when (val raw = values["oled"]) {
            is Boolean -> raw
            is Int, is Long, is Short, is Byte -> when ((raw as Number).toLong()) {
                0L -> false
                1L -> true
                else -> throw IllegalArgumentException("oled must be 0 or 1")
            }
            else -> throw IllegalArgumentException("oled must be 0 or 1")
        }
    } else {
        null
    }
    // Every value is checked before anything is written, so one bad key or value leaves all
    // settings unchanged.
    app.settingsRepository.runWithState { prefs ->
        if (themeId != null) prefs[SettingsKeys.themeId] = themeId
        if (appearance != null) prefs[SettingsKeys.appearance] = appearance.name
        if (oled != null) prefs[SettingsKeys.oled] = oled
    }
    return Unit
}
