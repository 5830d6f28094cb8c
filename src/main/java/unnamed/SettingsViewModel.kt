package unnamed

import android.app.Application
import android.hardware.display.DisplayManager
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * The settings view model (missing from the first commit; written from its callers: the
 * settings pages' builder SettingsBuildFunction, the rows' handlers, the restore coroutines). Its
 * first-commit build (buildPage over LookEnv, LibraryEnv, ScraperEnv...) is missing with it, so the
 * category pages here are built from the settings the container reads (SettingsExporter): one row
 * a setting, as the built rows (ToggleItem, ChooseOption, ActionItem) take them; the art page is
 * ArtSettingsMenu's (ArtSettingsController), the accounts page saves and tests through
 * LibraryMetadataSync.syncEntries.
 */

/** The settings' categories, in their order (SettingsBuildFunction offers SCREENS only with a second display). */
enum class SettingsCategory(val label: String) {
    LIBRARY("Library"),
    LOOK("Look"),
    SOUND("Sound"),
    SCREENS("Screens"),
    ART("Art"),
    ACCOUNTS("Accounts"),
    DEVICE("Device"),
    ;

    companion object {
        @JvmField
        val categories: List<SettingsCategory> = entries
    }
}

/** A text the user is asked for (an account's value): its credential key, title and the text typed so far. */
data class Prompt(val key: String, val title: String, val text: String, val secret: Boolean)

/**
 * What the settings screen shows: whether it is open, the category (null: the list of
 * categories), the rows of that page with the focused one, the prompt over it, a notice, and the
 * accounts' test status and report.
 */
data class SettingsUiState(
    val open: Boolean = false,
    val category: SettingsCategory? = null,
    val rows: List<SettingsItem> = emptyList(),
    val focus: Int = 0,
    val prompt: Prompt? = null,
    val notice: String? = null,
    val status: String? = null,
    val report: IntegrationTestReport? = null,
    val palettes: Boolean = false,
)

class SettingsViewModel(@JvmField val container: LibraryManager) {
    @JvmField
    val application: Application = container.application

    @JvmField
    val scope: CoroutineScope = container.scope

    @JvmField
    val state = MutableStateFlow(SettingsUiState())

    private val settings get() = container.settingsRepository

    /** The art page (ArtSettingsMenu's rows and handlers); its accounts row opens the accounts page. */
    @JvmField
    val art = ArtSettingsController(container) { navigateTo(SettingsCategory.ACCOUNTS) }

    /** The accounts' values typed on the accounts page, by credential key, until saved. */
    private val draft = LinkedHashMap<String, String>()

    private var follow: Job? = null

    /** The categories offered: SCREENS only with a second display (SettingsBuildFunction's rule). */
    fun categories(): List<SettingsCategory> {
        val displays = (application.getSystemService(DisplayManager::class.java))?.displays?.size ?: 1
        return SettingsCategory.categories.filter { it != SettingsCategory.SCREENS || displays >= 2 }
    }

    /** Opens the settings on the category list; while open, the rows follow the stored settings. */
    fun open() {
        state.update { SettingsUiState(open = true) }
        follow?.cancel()
        follow = scope.launch {
            launch {
                art.notices.collect { source ->
                    if (source != null) showNotice(source + ": add its account or key first")
                    art.notices.value = null
                }
            }
            settings.settings.collect { rebuild() }
        }
    }

    fun close() {
        follow?.cancel()
        follow = null
        state.value = SettingsUiState()
    }

    fun navigateTo(category: SettingsCategory) {
        state.update { it.copy(category = category, focus = 0, rows = emptyList(), report = null, status = null) }
        scope.launch { rebuild() }
    }

    /** Moves the focus to the row of [key] on the current page (the rows' handlers do after a change). */
    fun focusByKey(key: String) {
        state.update { s -> s.rows.indexOfFirst { it.key == key }.takeIf { it >= 0 }?.let { s.copy(focus = it) } ?: s }
    }

    /** Shows "My palettes" (MyPalettes) over the Look page; its Done or Back returns to the page. */
    fun openPalettes() {
        state.update { it.copy(palettes = true) }
    }

    fun closePalettes() {
        state.update { it.copy(palettes = false) }
    }

    fun showNotice(text: String?) {
        state.update { it.copy(notice = text) }
    }

    /** The art page's changes (TaggedLambda 15/16, RowBatchTask 19): the source order here, the rest in ArtSettingsController. */
    fun dispatch(action: ScrapeOrderAction): Job = scope.launch {
        art.dispatch(action).join()
        rebuild()
    }

    /** Rebuilds the current page's rows from the stored settings. */
    suspend fun rebuild() {
        val category = state.value.category
        val rows = if (category == null) emptyList() else buildPage(category)
        state.update { s -> if (s.category == category) s.copy(rows = rows, focus = s.focus.coerceIn(0, (rows.size - 1).coerceAtLeast(0))) else s }
    }

    /** The rows of a category page, with the settings' current values. */
    suspend fun buildPage(category: SettingsCategory): List<SettingsItem> {
        val s = settings.settings.first()
        return when (category) {
            SettingsCategory.LIBRARY -> listOf(
                ActionItem("rom_folders", "ROM folders", null, s.romRoots.size.toString(), false, s.romRoots.takeIf { it.isNotEmpty() }?.joinToString("\n"), null, true, null, null),
                toggle("auto_scrape", "Download art automatically", s.autoScrape, SettingsKeys.autoScrape),
                toggle("auto_backup", "Back up automatically", s.autoBackup, SettingsKeys.autoBackup),
                choice("home_start", "Start on", s.homeStart, Surface2.entries, SettingsKeys.homeStart),
            )
            SettingsCategory.LOOK -> listOf(
                ChooseOption(
                    "theme_id", "Theme", null, themeIds(s).map { OptionText(14, themeName(it), null, null, null) },
                    themeIds(s).indexOf(s.themeId), null, null, null, writer(SettingsKeys.themeId) { themeIds(s)[it] }, 0,
                ),
                toggle("oled", "Black background", s.oled, SettingsKeys.oled),
                choice("home_layout", "Home layout", s.homeLayout, LayoutMode.entries, SettingsKeys.homeLayout),
                choice("browse_screen", "Label position", s.browseScreen, Alignment.entries, SettingsKeys.browseScreen),
                choice("console_logo_style", "System labels", s.consoleLogoStyle, Visibility.entries, SettingsKeys.consoleLogoStyle),
                choice("grid_flow", "Grid direction", s.gridFlow, FlowMode.entries, SettingsKeys.gridFlow),
                toggle("themed_tiles", "Themed tiles", s.themedTiles, SettingsKeys.themedTiles),
                toggle("reduced_motion", "Reduce motion", s.reducedMotion, SettingsKeys.reducedMotion),
                ActionItem("my_palettes", "My palettes", null, s.customPalettes.size.toString(), true, null, null, false, null, fp1 { openPalettes() }),
            )
            SettingsCategory.SOUND -> listOf(
                toggle("nav_sounds", "Navigation sounds", s.navSounds, SettingsKeys.navSounds),
                choice("sound_set", "Sound set", s.soundSet, DropMode.entries, SettingsKeys.soundSet),
                choice("sound_volume", "Sound volume", s.soundVolume, Level2.entries, SettingsKeys.soundVolume),
                toggle("launch_sound", "Launch sound", s.launchSound, SettingsKeys.launchSound),
                toggle("menu_music", "Menu music", s.menuMusic, SettingsKeys.menuMusic),
                choice("music_volume", "Music volume", s.musicVolume, Level2.entries, SettingsKeys.musicVolume),
            )
            SettingsCategory.SCREENS -> listOf(
                toggle("dual_screen", "Use both screens", s.dualScreenEnabled, SettingsKeys.dualScreen),
                toggle("swap_screens", "Swap screens", s.swapScreens, SettingsKeys.swapScreens),
                choice("launch_screen_mode", "Launch games on", s.launchScreenMode, ScreenSource.entries, SettingsKeys.launchScreenMode),
            )
            SettingsCategory.ART -> art.rows()
            SettingsCategory.ACCOUNTS -> accountRows()
            SettingsCategory.DEVICE -> listOf(
                choice("performance_tier", "Performance", s.performanceTier, StorageMode.entries, SettingsKeys.performanceTier),
                toggle("swap_confirm_back", "Swap confirm and back", s.swapConfirmBack, SettingsKeys.swapConfirmBack),
                toggle("crash_reports", "Send crash reports", s.crashReports, SettingsKeys.crashReports),
                toggle("usage_reports", "Send usage reports", s.usageReports, SettingsKeys.usageReports),
            )
        }
    }

    /** The built-in themes, then the user's palettes (custom:<id>, as applying one stores it). */
    private fun themeIds(s: AppSettings): List<String> =
        ThemeRegistry.FAMILIES.map { (it as ThemeFamily).id } + s.customPalettes.map { "custom:" + it.id }

    private fun themeName(id: String): String =
        ThemeRegistry.FAMILIES.map { it as ThemeFamily }.firstOrNull { it.id == id }?.name ?: id

    private fun toggle(key: String, title: String, checked: Boolean, pref: Preferences.Key<*>): SettingsItem =
        ToggleItem(key, title, null, checked, true, null, null, null, { on: Boolean -> write(pref, on) }, 0)

    /** An enum setting: its constants as options, stored by name. */
    private fun <E : Enum<E>> choice(key: String, title: String, current: E, values: List<E>, pref: Preferences.Key<*>): SettingsItem =
        ChooseOption(
            key, title, null, values.map { OptionText(14, label(it.name), null, null, null) }, values.indexOf(current),
            null, null, null, writer(pref) { values[it].name }, 0,
        )

    private fun writer(pref: Preferences.Key<*>, value: (Int) -> Any): (Int) -> Job = { index -> write(pref, value(index)) }

    /** Writes one setting to the settings DataStore; the rows (and every reader of the store) follow. */
    fun write(pref: Preferences.Key<*>, value: Any): Job = scope.launch {
        settings.runWithState { prefs -> set(prefs, pref, value) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun set(prefs: MutablePreferences, pref: Preferences.Key<*>, value: Any) {
        prefs[pref as Preferences.Key<Any>] = value
    }

    /** The accounts page: each account's values (a secret shows only whether it is set) and its save-and-test row. */
    private fun accountRows(): List<SettingsItem> {
        val stored = CredentialStore.forContext(application).credentials.value
        val storedValues = mapOf(
            "steamgriddb_key" to stored.steamGridDbKey, "screenscraper_user" to stored.screenScraperUser,
            "screenscraper_password" to stored.screenScraperPassword, "igdb_client_id" to stored.igdbClientId,
            "igdb_client_secret" to stored.igdbClientSecret, "romm_url" to stored.rommUrl, "romm_token" to stored.rommToken,
        )
        val report = state.value.report
        return IntegrationKind.entries.flatMap { kind ->
            val fields = accountFields(kind)
            fields.map { (key, title, secret) ->
                val value = draft[key] ?: storedValues[key]
                val shown = when {
                    value.isNullOrEmpty() -> "Not set"
                    secret -> "Set"
                    else -> value
                }
                ActionItem(key, title, null, shown, false, null, null, false, kind.displayName, fp1 { ask(key, title, secret) }) as SettingsItem
            } + ActionItem(
                "test_" + kind.name.lowercase(), "Save and test", null, null, false,
                report?.lines?.firstOrNull { it.name == kind.displayName }?.result, null, false, kind.displayName,
                fp1 { saveAndTest(kind) },
            )
        } + importKeysRow()
    }

    private fun accountFields(kind: IntegrationKind): List<Triple<String, String, Boolean>> = when (kind) {
        IntegrationKind.ROMM -> listOf(Triple("romm_url", "RomM address", false), Triple("romm_token", "RomM token", true))
        else -> (
            when (kind) {
                IntegrationKind.STEAMGRIDDB -> AccountsKeysScreen.steamGridDbFields
                IntegrationKind.SCREENSCRAPER -> AccountsKeysScreen.screenscraperFields
                else -> AccountsKeysScreen.igdbFields
            }
            ).map { val f = it as ConfigField; Triple(f.name, f.label, f.secret) }
    }

    /** Asks for an account's value (the text comes from the keyboard, [typePrompt]). */
    fun ask(key: String, title: String, secret: Boolean) {
        state.update { it.copy(prompt = Prompt(key, title, if (secret) "" else draft[key].orEmpty(), secret)) }
    }

    fun typePrompt(text: String) {
        state.update { s -> s.prompt?.let { s.copy(prompt = it.copy(text = text)) } ?: s }
    }

    /** Takes the typed value into the draft (the prompt's confirm). */
    fun submitPrompt() {
        val prompt = state.value.prompt ?: return
        draft[prompt.key] = prompt.text
        state.update { it.copy(prompt = null) }
        scope.launch { rebuild() }
    }

    fun resetDialog() {
        state.update { it.copy(prompt = null, notice = null) }
    }

    /** Saves one account's values in CredentialStore and tests it (LibraryMetadataSync.syncEntries); the answer shows on its row. */
    fun saveAndTest(kind: IntegrationKind): Job = scope.launch {
        val stored = CredentialStore.forContext(application).credentials.value
        val values = accountFields(kind).associate { (key, _, _) ->
            key to (draft[key] ?: when (key) {
                "steamgriddb_key" -> stored.steamGridDbKey
                "screenscraper_user" -> stored.screenScraperUser
                "screenscraper_password" -> stored.screenScraperPassword
                "igdb_client_id" -> stored.igdbClientId
                "igdb_client_secret" -> stored.igdbClientSecret
                "romm_url" -> stored.rommUrl
                else -> stored.rommToken
            }.orEmpty())
        }
        val status = mutableStateOf<String?>(null)
        val report = mutableStateOf<IntegrationTestReport?>(null)
        state.update { it.copy(status = "Saving and testing…") }
        LibraryMetadataSync.syncEntries(
            IntegrationsDraft(listOf(IntegrationConfig(kind, values)), emptySet(), "settings"),
            settings, { saved -> saved.forEach { k -> accountFields(k).forEach { draft.remove(it.first) } } },
            status, container.scraperClient, report,
        )
        // each account keeps its last answer on the page
        val answered = report.value
        state.update { s ->
            val kept = s.report?.lines.orEmpty().filter { line -> answered?.lines.orEmpty().none { it.name == line.name } }
            s.copy(status = null, report = answered?.copy(lines = kept + answered.lines) ?: s.report)
        }
        rebuild()
    }

    /** The screen's keys: the pad moves the focus, confirm acts on the row, left/right step a choice, back goes up a level. */
    fun onNavAction(action: NavAction) {
        val s = state.value
        if (s.palettes) {
            if (action == NavAction.Back) closePalettes()
            return
        }
        if (keysSheet.value) {
            if (action == NavAction.Back) closeKeys()
            return
        }
        if (s.prompt != null) {
            when (action) {
                NavAction.Confirm -> submitPrompt()
                NavAction.Back -> resetDialog()
                else -> Unit
            }
            return
        }
        if (s.category == null) {
            val categories = categories()
            when (action) {
                NavAction.Up -> state.update { it.copy(focus = (it.focus - 1).coerceAtLeast(0)) }
                NavAction.Down -> state.update { it.copy(focus = (it.focus + 1).coerceAtMost(categories.size - 1)) }
                NavAction.Confirm -> categories.getOrNull(s.focus)?.let(::navigateTo)
                NavAction.Back -> close()
                else -> Unit
            }
            return
        }
        val row = s.rows.getOrNull(s.focus)
        when (action) {
            NavAction.Up -> state.update { it.copy(focus = (it.focus - 1).coerceAtLeast(0)) }
            NavAction.Down -> state.update { it.copy(focus = (it.focus + 1).coerceAtMost((it.rows.size - 1).coerceAtLeast(0))) }
            NavAction.Confirm -> activate(row, 1)
            NavAction.Right -> if (row is ChooseOption) activate(row, 1)
            NavAction.Left -> if (row is ChooseOption) activate(row, -1)
            NavAction.Back -> state.update { it.copy(category = null, rows = emptyList(), focus = categories().indexOf(s.category).coerceAtLeast(0), report = null) }
            else -> Unit
        }
    }

    /** Acts on a row (a toggle flips, a choice steps by [step], an action runs) and rebuilds the page once its change is done. */
    private fun activate(row: SettingsItem?, step: Int) {
        // (called as the Java rows type them: a Kotlin cast to a function type would check the
        // arity, and an art row's handler is also a Function0)
        val result = when (row) {
            is ToggleItem -> if (row.enabled) row.onToggle?.invoke(!row.checked) else null
            is ChooseOption -> if (row.options.isNotEmpty()) {
                row.onSelect?.invoke(Math.floorMod(row.selectedIndex + step, row.options.size))
            } else {
                null
            }
            is ActionItem -> row.onClick?.invoke()
            else -> null
        }
        // the art rows' handlers start their change in the art page's controller
        val started = if (state.value.category == SettingsCategory.ART) art.pending else null
        scope.launch {
            (result as? Job)?.join()
            started?.join()
            rebuild()
        }
    }

    // r6-keys: the Accounts page's "Import keys" row opens the keys import sheet (KeyImportSheet) until its Cancel or Done
    val keysSheet = mutableStateOf(false)

    private fun importKeysRow(): SettingsItem = ActionItem("import_keys", "Import keys", null, null, false, null, null, false, null, fp1 { keysSheet.value = true })

    fun closeKeys() {
        keysSheet.value = false
        scope.launch { rebuild() }
    }

    companion object {
        /** An enum constant's name as a label: "AUTO_HIDE" gives "Auto hide". */
        @JvmStatic
        fun label(name: String): String = name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
    }
}
