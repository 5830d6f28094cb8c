package unnamed

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.enums.EnumEntries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/*
 * The settings view model (missing from the first commit; written from its callers: the
 * settings pages' builder SettingsBuildFunction, the rows' handlers ActionHandler and
 * SettingsItemAction, the coroutines RestoreBackupCoroutine and UpdateActionCoroutine). The pages
 * come from the first commit's builder (SettingsBuildFunction: categories, breadcrumb, choice
 * page, empty text); the category page it asks for, buildPage, is missing with the view model, so
 * it is built here from the settings in LookEnv (SettingsExporter's): one row a setting, as the
 * built rows (ToggleItem, ChooseOption, ActionItem) take them; the art page is ArtSettingsMenu's
 * (ArtSettingsController), the accounts page saves and tests through LibraryMetadataSync.syncEntries.
 * The confirm button goes through the first commit's MenuActions (handleButton, then openFolder,
 * openItem or selectItem), which reads the settings as menuState.uiState, a SettingsUi.
 */

/** The settings' categories, in their order (SettingsBuildFunction offers SCREENS only with a second display). */
enum class SettingsCategory(@JvmField val label: String) {
    LIBRARY("Library"),
    SYSTEMS("Systems"),
    LOOK("Look"),
    SOUND("Sound"),
    SCREENS("Screens"),
    ART("Art"),
    ACCOUNTS("Accounts"),
    DEVICE("Device"),
    ;

    companion object {
        /** The entries (EnumEntries) under the builder's name for them, CategoryEntries, which the build binds back. */
        @JvmField
        val categories: CategoryEntries = (entries as EnumEntries<SettingsCategory>) as Any as CategoryEntries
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
    /** The page's breadcrumb and its text when it has no rows, as SettingsBuildFunction builds them. */
    val breadcrumb: List<String> = listOf("Settings"),
    val emptyText: String? = null,
    /** The nav pages over the category (a choice opened as its own page: ChoicePage). */
    @JvmField val nav: List<SettingsPage> = emptyList(),
    /** The choice the builder opened (its options listed) and the option focused in it. */
    val chosen: ChooseOption? = null,
    val chosenFocus: Int = 0,
    /** A dialog's title and text (UpdateActionCoroutine's "Backed up"); confirm or back dismisses it. */
    val dialog: Pair<String, String>? = null,
    /** The dialog's link (the privacy notice's address), shown under its text. */
    val dialogLink: String? = null,
    /** The row a first press armed ("Press again"): a second press on it confirms (focusByKey). */
    val focusKey: String? = null,
) {
    companion object {
        /**
         * The first commit's copy of this state (its callers know it as RawModel: MenuActions cuts
         * the nav pages back, the settings' handlers clear or set the dialog), eight values in its
         * order with R8's mask: a value whose bit is set in [keep] is kept. What slots 0 to 3 hold
         * no caller shows (every one keeps them): they are kept. Slot 4 is the nav pages, 5 the
         * dialog (a Prompt: its title and text), 6 and 7 what a page armed or opened over its rows
         * (the open choice, the row armed for a second press), which a cut of the pages drops.
         */
        @JvmStatic
        fun copy(
            model: SettingsUiState, open: Boolean, slot1: Any?, slot2: Any?, slot3: Any?,
            items: List<*>?, dialog: Any?, chosen: Any?, focusKey: Any?, keep: Int,
        ): SettingsUiState {
            val prompt = dialog as Prompt?
            @Suppress("UNCHECKED_CAST")
            return model.copy(
                nav = if (keep and 16 != 0) model.nav else items.orEmpty() as List<SettingsPage>,
                dialog = if (keep and 32 != 0) model.dialog else prompt?.let { it.title to it.text },
                dialogLink = if (keep and 32 != 0) model.dialogLink else null,
                chosen = if (keep and 64 != 0) model.chosen else chosen as ChooseOption?,
                focusKey = if (keep and 128 != 0) model.focusKey else focusKey as String?,
            )
        }
    }
}

/**
 * The settings as the screen reads them (the first commit's SettingsUi, made from the state as
 * its ModelConverter does): whether they are open, the categories and the one shown, the
 * breadcrumb, the page's rows and the selected one, the choice open as its own page and its
 * selected option, the prompt over the page, the empty page's text, whether a page is open over
 * the category and whether a dialog shows.
 */
data class SettingsUi(
    @JvmField val open: Boolean,
    @JvmField val categories: List<SettingsCategory>,
    @JvmField val category: SettingsCategory?,
    @JvmField val crumbs: List<String>,
    @JvmField val rows: List<SettingsItem>,
    @JvmField val index: Int,
    @JvmField val choose: ChooseOption?,
    @JvmField val chooseIndex: Int,
    @JvmField val prompt: Prompt?,
    @JvmField val empty: String?,
    @JvmField val nested: Boolean,
    @JvmField val dialogOpen: Boolean,
)

/** The view model's menu state: [uiState], the settings as the screen reads them, made from [model] at each read. */
class SettingsMenuState(model: StateFlow<SettingsUiState>, convert: (SettingsUiState) -> SettingsUi) {
    @JvmField
    val uiState: StateFlow<SettingsUi> = object : StateFlow<SettingsUi> {
        override val value: SettingsUi get() = convert(model.value)
        override val replayCache: List<SettingsUi> get() = listOf(value)
        override suspend fun collect(collector: FlowCollector<SettingsUi>): Nothing {
            model.map(convert).distinctUntilChanged().collect(collector)
            awaitCancellation()
        }
    }
}

class SettingsViewModel(@JvmField val container: LibraryManager) {
    @JvmField
    val application: Application = container.application

    @JvmField
    val scope: CoroutineScope = container.scope

    /** The container under the name UpdateActionCoroutine reads it by. */
    val app: LibraryManager get() = container

    @JvmField
    val state = MutableStateFlow(SettingsUiState())

    /** The settings as the screen reads them (the first commit's menuState.uiState: a SettingsUi made from [state]). */
    @JvmField
    val menuState = SettingsMenuState(state) { s ->
        SettingsUi(
            s.open, categories(), s.category, s.breadcrumb, s.rows, s.focus, s.chosen, s.chosenFocus, s.prompt, s.emptyText,
            s.nav.any { it !is ChoicePage }, s.dialog != null,
        )
    }

    /** The first commit's settings actions (MenuActions): the confirm button goes through them to the page. */
    private val actions = MenuActions(this)

    private val settings get() = container.settingsRepository

    /** The art page (ArtSettingsMenu's rows and handlers); its accounts row opens the accounts page. */
    @JvmField
    val art = ArtSettingsController(container) { navigateTo(SettingsCategory.ACCOUNTS) }

    /** The accounts' values typed on the accounts page, by credential key, until saved. */
    private val draft = LinkedHashMap<String, String>()

    private var follow: Job? = null

    /** The first commit's page builder (SettingsViewModel.build as SettingsBuildFunction). */
    private val builder = SettingsBuildFunction(this)

    /** The art page's rows, read before a build (ArtSettingsController reads the database and the scrape's status). */
    private var artRows: List<SettingsItem> = emptyList()

    private fun look(s: AppSettings) = LookEnv((container.displayRouter.state as kotlinx.coroutines.flow.StateFlow<*>).value as DisplayState, s)

    private fun build(look: LookEnv, library: LibraryEnv, category: SettingsCategory?): BuiltRows =
        builder.f(
            look, library, ScraperEnv(CredentialStore.forContext(application).credentials.value),
            NavContent(category, state.value.focusKey, ArrayList(if (category == null) emptyList() else state.value.nav)), SettingsExtras(), null,
        ) as BuiltRows

    /** The categories offered, as the builder offers them (SCREENS only with a second display). */
    fun categories(): List<SettingsCategory> {
        // before the settings are read: the defaults (only the displays decide what is offered)
        val s = container.settingsState.value ?: SettingsExporter.readSettings(androidx.datastore.preferences.core.emptyPreferences())
        return build(look(s), LibraryEnv(emptyMap(), null), null).categories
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
        // the container's notice (a restore's message) shows while the settings are open; it ends with them
        container.homeUi().notice.value = null
        // the sheets over the pages close with the settings (a keys sheet left open took the pad's keys on the next opening)
        keysSheet.value = false
    }

    fun navigateTo(category: SettingsCategory) {
        state.update { it.copy(category = category, focus = 0, rows = emptyList(), report = null, status = null, emptyText = null, nav = emptyList(), chosen = null) }
        scope.launch { rebuild() }
    }

    /**
     * A row that asks for a second press (ActionHandler kind 10, the restore): true when [key] was
     * armed by the press before, which confirms; else arms it (its row says "Press again").
     */
    fun focusByKey(key: String): Boolean {
        if (state.value.focusKey == key) {
            state.update { it.copy(focusKey = null) }
            return true
        }
        state.update { it.copy(focusKey = key) }
        return false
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

    /** A notice with a title and a link (SettingsItemAction kind 3, the privacy page's "What's sent"): shown as the page's dialog. */
    fun showNotice(title: String, link: String, text: String) {
        state.update { it.copy(dialog = title to text, dialogLink = link) }
    }

    /**
     * Writes a setting as the pages' handlers give it (EventForwarder: an edit of the settings
     * DataStore, BooleanSettingLambda); the page follows the store.
     */
    fun launchCollector(edit: suspend (MutablePreferences) -> Unit): Job = scope.launch {
        application.settingsStore.edit { edit(it) }
    }

    /** The art page's changes (TaggedLambda 15/16, RowBatchTask 19): the source order here, the rest in ArtSettingsController. */
    fun dispatch(action: ScrapeOrderAction): Job = scope.launch {
        art.dispatch(action).join()
        rebuild()
    }

    /** Rebuilds the current page's rows from the stored settings, through the first commit's builder. */
    suspend fun rebuild() {
        val category = state.value.category ?: return
        val s = settings.settings.first()
        if (category == SettingsCategory.ART) artRows = art.rows()
        val library = when (category) {
            SettingsCategory.SYSTEMS -> LibraryEnv(container.gameLibrary.countsBySystem.first(), runCatching { container.catalog.fetchCatalog() }.getOrNull())
            // the ROM folders page says which folders the last scan could not read
            SettingsCategory.LIBRARY -> LibraryEnv(emptyMap(), null, container.gameLibrary.unreadableRoots.value)
            else -> LibraryEnv(emptyMap(), null)
        }
        val built = build(look(s), library, category)
        val rows = built.rows
        state.update { st ->
            if (st.category == category) {
                st.copy(
                    rows = rows, breadcrumb = built.breadcrumb, emptyText = built.emptyText, chosen = built.chosen,
                    focus = st.focus.coerceIn(0, (rows.size - 1).coerceAtLeast(0)),
                )
            } else {
                st
            }
        }
    }

    /**
     * The rows of a category page with the settings' current values (the first commit's buildPage,
     * which SettingsBuildFunction calls, is missing: written here, one row a setting).
     */
    fun buildPage(
        category: SettingsCategory, look: LookEnv, library: LibraryEnv, nav: NavContent,
        credentials: ApiCredentials, extras: SettingsExtras,
    ): ArrayList<SettingsItem> {
        val s = look.settings
        return ArrayList(when (category) {
            SettingsCategory.LIBRARY -> listOf(
                ActionItem(
                    "rom_folders", "ROM folders", null, s.romRoots.size.toString(), true, s.romRoots.takeIf { it.isNotEmpty() }?.joinToString("\n"), null, true, null,
                    fp1 { pushNavStep(RomFoldersPage, 0) },
                ),
                toggle("auto_scrape", "Download art automatically", s.autoScrape, SettingsKeys.autoScrape),
                toggle("auto_backup", "Back up automatically", s.autoBackup, SettingsKeys.autoBackup),
                choice("home_start", "Start on", s.homeStart, Surface2.entries, SettingsKeys.homeStart),
                ActionItem("backup_now", "Back up now", null, null, false, null, null, false, null, fp1 { SettingsItemAction(this, 6).invoke() }),
                ActionItem(
                    "restore", "Restore a backup", null, if (state.value.focusKey == "restore") "Press again" else null,
                    false, null, null, false, null, ActionHandler(this, 10),
                ),
            )
            SettingsCategory.LOOK -> listOf(
                ChooseOption(
                    "theme_id", "Theme", null, themeNames(s).map { OptionText(14, it, null, null, null) },
                    themeIds(s).indexOf(s.themeId), null, null, null, writer(SettingsKeys.themeId) { themeIds(s)[it] }, 0,
                ),
                toggle("oled", "Black background", s.oled, SettingsKeys.oled),
                // the supported styles only: the retired ones (LibraryManager.migrateLibraryStyle) are not offered
                choice("home_layout", "Home layout", s.homeLayout, LayoutMode.entries.filter { LibraryStyles.toSupported(it) == it }, SettingsKeys.homeLayout),
                // the screen home is on, as the first commit's XMB names it ("Home on"), and its row's rule (VariantSuspendLambda kind 10): option 0 Top, any other Bottom, through setProfile
                ChooseOption(
                    "browse_screen", "Home on", null, listOf("Top screen", "Bottom screen").map { OptionText(14, it, null, null, null) },
                    if (LauncherScreenKt.isPanelShown(s as Any as LauncherSettings)) 0 else 1, null, null, null,
                    { i: Int -> scope.launch { settings.setProfile(if (i == 0) Alignment.TOP else Alignment.BOTTOM) } }, 0,
                ),
                choice("console_logo_style", "System labels", s.consoleLogoStyle, Visibility.entries, SettingsKeys.consoleLogoStyle),
                choice("grid_flow", "Grid direction", s.gridFlow, FlowMode.entries, SettingsKeys.gridFlow),
                toggle("themed_tiles", "Themed tiles", s.themedTiles, SettingsKeys.themedTiles),
                toggle("reduced_motion", "Reduce motion", s.reducedMotion, SettingsKeys.reducedMotion),
                ActionItem("my_palettes", "My palettes", null, s.customPalettes.size.toString(), true, null, null, false, null, fp1 { openPalettes() }),
            )
            SettingsCategory.SOUND -> listOf(
                toggle("nav_sounds", "Navigation sounds", s.navSounds, SettingsKeys.navSounds),
                // With the sounds on, a pick is heard (the first commit's TaggedLambda 18 and 19): a
                // set plays its Preview at the volume, a volume plays Move in the set
                choice("sound_set", "Sound set", s.soundSet, DropMode.entries, SettingsKeys.soundSet) {
                    if (s.navSounds) container.soundPlayer.play2(SoundType.Preview, it, s.soundVolume)
                },
                choice("sound_volume", "Sound volume", s.soundVolume, Level2.entries, SettingsKeys.soundVolume) {
                    if (s.navSounds) container.soundPlayer.play2(SoundType.Move, s.soundSet, it)
                },
                toggle("launch_sound", "Launch sound", s.launchSound, SettingsKeys.launchSound),
                toggle("menu_music", "Menu music", s.menuMusic, SettingsKeys.menuMusic),
                choice("music_volume", "Music volume", s.musicVolume, Level2.entries, SettingsKeys.musicVolume),
            )
            SettingsCategory.SCREENS -> listOf(
                toggle("dual_screen", "Use both screens", s.dualScreenEnabled, SettingsKeys.dualScreen),
                toggle("swap_screens", "Swap screens", s.swapScreens, SettingsKeys.swapScreens),
                choice("launch_screen_mode", "Launch games on", s.launchScreenMode, ScreenSource.entries, SettingsKeys.launchScreenMode),
            )
            SettingsCategory.SYSTEMS -> library.counts.filterValues { it > 0 }.keys
                .map { id -> id to (library.themeState?.systemFor(id)?.name ?: id) }
                .sortedBy { it.second.lowercase() }
                .map { (id, name) -> ActionItem("system:" + id, name, null, library.counts[id].toString(), true, null, null, false, null, null) }
            SettingsCategory.ART -> artRows
            SettingsCategory.ACCOUNTS -> accountRows(credentials)
            SettingsCategory.DEVICE -> listOf(
                choice("performance_tier", "Performance", s.performanceTier, StorageMode.entries, SettingsKeys.performanceTier),
                toggle("swap_confirm_back", "Swap confirm and back", s.swapConfirmBack, SettingsKeys.swapConfirmBack),
                toggle("crash_reports", "Send crash reports", s.crashReports, SettingsKeys.crashReports),
                toggle("usage_reports", "Share anonymous usage", s.usageReports, SettingsKeys.usageReports),
                // the first commit's privacy and licenses pages (the builder's PrivacyPage, LicensesPage)
                ActionItem("privacy", "Privacy", null, null, true, null, null, false, null, fp1 { pushNavStep(PrivacyPage, 0) }),
                ActionItem("licenses", "Open-source licenses", null, null, true, null, null, false, null, fp1 { pushNavStep(LicensesPage, 0) }),
            )
        })
    }

    /** Material You first (as the first commit's theme cycle lists it), the built-in themes, then the user's palettes (custom:<id>, as applying one stores it). */
    private fun themeIds(s: AppSettings): List<String> =
        listOf("material_you") + ThemeRegistry.FAMILIES.map { (it as ThemeFamily).id } + s.customPalettes.map { "custom:" + it.id }

    /** Their names: the palettes registered first, so that ThemeRegistry.findFamily names them, as the provider's theme query does. */
    private fun themeNames(s: AppSettings): List<String> {
        GridRenderer.registerPalettes(s.customPalettes)
        return themeIds(s).map { if (it == "material_you") "Material You" else ThemeRegistry.findFamily(it).name }
    }

    private fun toggle(key: String, title: String, checked: Boolean, pref: Preferences.Key<*>): SettingsItem =
        ToggleItem(key, title, null, checked, true, null, null, null, { on: Boolean -> write(pref, on) }, 0)

    /** An enum setting: its constants as options, stored by name. */
    private fun <E : Enum<E>> choice(key: String, title: String, current: E, values: List<E>, pref: Preferences.Key<*>, picked: (E) -> Unit = {}): SettingsItem =
        ChooseOption(
            key, title, null, values.map { OptionText(14, label(it.name), null, null, null) }, values.indexOf(current),
            null, null, null, { i: Int -> writer(pref) { values[it].name }(i).also { picked(values[i]) } }, 0,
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
    private fun accountRows(stored: ApiCredentials): List<SettingsItem> {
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

    /**
     * Asks for an account's value (the text comes from the keyboard, [typePrompt]): a secret one
     * starts empty, any other from its typed value, else its stored one (AccountsKeysScreen's editor).
     */
    fun ask(key: String, title: String, secret: Boolean) {
        val stored = CredentialStore.forContext(application).credentials.value.toPreferenceMap()[key] as String?
        state.update { it.copy(prompt = Prompt(key, title, if (secret) "" else draft[key] ?: stored.orEmpty(), secret)) }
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

    /** Shows a dialog over the page (UpdateActionCoroutine's backup outcome). */
    fun showDialog(title: String, text: String) {
        state.update { it.copy(dialog = title to text) }
    }

    /** Dismisses the dialog (SettingsItemAction kinds 13 to 15). */
    fun clearDialog() {
        state.update { it.copy(dialog = null, dialogLink = null) }
    }

    /** After a backup: the page is built again (its rows read the backups). */
    fun reloadBackups() {
        scope.launch { rebuild() }
    }

    fun resetDialog() {
        state.update { it.copy(prompt = null, notice = null) }
    }

    /** SettingsItemAction kind 7: the first commit has no body for it (only that call), so it does nothing. */
    fun beginConfirmButtonCheck() {
    }

    /** SettingsItemAction kind 10: the first commit has no body for it (only that call), so it does nothing. */
    fun startComboCapture() {
    }

    /** SettingsItemAction kind 16: the first commit has no body for it (only that call), so it does nothing. */
    fun refreshDialog() {
    }

    /** MenuDismissAction ids 13 and 14: the first commit has no body for it (only those calls), so it does nothing. */
    fun dispatch(action: TabAction) {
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
        if (s.dialog != null) {
            if (action == NavAction.Confirm || action == NavAction.Back) SettingsItemAction(this, 13).invoke()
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
                NavAction.Confirm -> actions.handleButton(KeyButton.Confirm)
                NavAction.Back -> close()
                else -> Unit
            }
            return
        }
        val chosen = s.chosen
        if (chosen != null) {
            // a choice open as its own page: up/down move over its options, A takes one, Back returns
            when (action) {
                NavAction.Up -> state.update { it.copy(chosenFocus = (it.chosenFocus - 1).coerceAtLeast(0)) }
                NavAction.Down -> state.update { it.copy(chosenFocus = (it.chosenFocus + 1).coerceAtMost(chosen.options.size - 1)) }
                NavAction.Confirm -> actions.handleButton(KeyButton.Confirm)
                NavAction.Back -> {
                    closeChoice()
                    scope.launch { rebuild() }
                }
                else -> Unit
            }
            return
        }
        val row = s.rows.getOrNull(s.focus)
        when (action) {
            NavAction.Up -> state.update { it.copy(focus = (it.focus - 1).coerceAtLeast(0), focusKey = null) }
            NavAction.Down -> state.update { it.copy(focus = (it.focus + 1).coerceAtMost((it.rows.size - 1).coerceAtLeast(0)), focusKey = null) }
            // A on a choice opens it as its own page (ChoicePage: the builder finds the row and lists its options)
            NavAction.Confirm -> actions.handleButton(KeyButton.Confirm)
            NavAction.Right -> if (row is ChooseOption) activate(row, 1)
            NavAction.Left -> if (row is ChooseOption) activate(row, -1)
            // a page over the category (the ROM folders, a folder) goes back to the page below it
            NavAction.Back -> if (s.nav.isNotEmpty()) popNavStep() else state.update {
                it.copy(
                    category = null, rows = emptyList(), focus = categories().indexOf(s.category).coerceAtLeast(0), report = null,
                    focusKey = null, breadcrumb = listOf("Settings"), emptyText = null, nav = emptyList(), chosen = null,
                )
            }
            else -> Unit
        }
        // moving away forgets a row armed for a second press, and its row says so again
        if (s.focusKey != null && (action == NavAction.Up || action == NavAction.Down)) scope.launch { rebuild() }
    }

    /**
     * Opens a page over the current one (the builder's nav rows: the ROM folders, a folder; BackgroundTask
     * kind 15, which names this view model MainViewModel, a system's page), focused on row [focus].
     */
    fun pushNavStep(page: SettingsPage, focus: Int) {
        state.update { it.copy(nav = it.nav + page, focus = focus, focusKey = null) }
        scope.launch { rebuild() }
    }

    private fun popNavStep() {
        state.update { it.copy(nav = it.nav.dropLast(1), focus = 0, focusKey = null) }
        scope.launch { rebuild() }
    }

    /**
     * Takes a ROM folder out of the library (SuspendTask3 kind 11, a folder's "Remove" pressed
     * twice): the folder leaves the stored ROM folders, the download folder and the per-system ones
     * (LocaleUpdater's removal), its games leave the database, and the page goes back to the ROM folders.
     */
    suspend fun removeFolder(path: String) {
        settings.edit(LocaleUpdater(settings, path, 1))
        val library = container.gameLibrary
        withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val games = DatabaseRunner.perform(library.database, true, false, GameQueries(16)) as List<GameFileInfo>
            val gone = games.filter { it.documentUri.startsWith("$path/") }.map { it.id }
            if (gone.isNotEmpty()) library.database.gameDao().deleteGames(gone)
        }
        ProviderNotifier.notifyChanged(application, "library")
        if (state.value.nav.lastOrNull() == FolderPage(path)) popNavStep() else rebuild()
    }

    private fun openChoice(row: ChooseOption) {
        state.update { it.copy(nav = it.nav + ChoicePage(row.key), chosenFocus = row.selectedIndex.coerceAtLeast(0)) }
        scope.launch { rebuild() }
    }

    private fun closeChoice() {
        state.update { it.copy(nav = it.nav.filter { page -> page !is ChoicePage }, chosen = null) }
    }

    /** Acts on a row (a toggle flips, a choice steps by [step], an action runs) and rebuilds the page once its change is done. */
    /**
     * A button on the page (MenuActions.handleButton sends Confirm and Options): Confirm takes the
     * selection as the page shows it through MenuActions, a category opened (openFolder), the
     * option of a choice open as its own page taken (openItem), a row pressed (selectItem); these
     * pages give Options nothing to do.
     */
    fun onInput(request: InputRequest) {
        if (request != InputRequest.Confirm) return
        val s = state.value
        when {
            s.category == null -> actions.openFolder(s.focus)
            s.chosen != null -> actions.openItem(s.chosenFocus)
            else -> actions.selectItem(s.focus)
        }
    }

    /** Remembers row [index] as the one selected on the page [ui] shows (MenuActions, before it acts on a row). */
    fun rememberSelection(index: Int, ui: SettingsUi) {
        state.update { if (it.category != ui.category || it.focus == index) it else it.copy(focus = index) }
    }

    /** A press on a row (MenuActions.selectItem): a choice opens as its own page, a toggle flips, an action runs. */
    fun activate(item: SettingsItem) {
        if (item is ChooseOption && item.options.isNotEmpty()) openChoice(item) else activate(item, 1)
    }

    /** Takes option [index] of the choice open as its own page (MenuActions.openItem), which closes. */
    fun stepOption(choose: ChooseOption, index: Int) {
        closeChoice()
        activate(choose, index - choose.selectedIndex)
    }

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

    // the Accounts page's "Import from computer" row (its text the first commit's, ScreenLambdaDispatcher case 4) opens the keys import sheet (KeyImportSheet) until its Cancel or Done
    val keysSheet = mutableStateOf(false)

    private fun importKeysRow(): SettingsItem = ActionItem("import_keys", "Import from computer", null, null, false,
        "Enter every key at keys-portal.example/keys, then bring them here with a code or a file", null, false, null, fp1 { keysSheet.value = true })

    fun closeKeys() {
        keysSheet.value = false
        scope.launch { rebuild() }
    }

    /** A notice with a title and no link (the container's libraryState.showNotice, SettingsItemAction kind 1): the page's dialog. */
    fun showNotice(title: String, text: String) {
        state.update { it.copy(dialog = title to text, dialogLink = null) }
    }

    /** A prompt with a title and a text (PinActionCallback: "PINs didn't match"): the page's dialog, as showNotice shows it. */
    fun showPrompt(title: String, text: String) = showNotice(title, text)

    // The settings screen's UI events: the rows send them on zoomLevels ("Add folder", ActionHandler
    // kind 1; "Pick again", KeyedStoreAction's default), the screen's collector
    // (RestoreSettingsCoroutine over UiActionHandler, SettingsPickers) takes them from uiActions.
    @JvmField
    val zoomLevels = UiEvents()

    val uiActions: SharedFlow<Any?> get() = zoomLevels.events

    // the page follows the nav pages when they change from outside the view model (a folder picked
    // again leaves its folder page: UriPermissionPersister drops it from the state)
    init {
        scope.launch { state.map { it.nav }.distinctUntilChanged().drop(1).collect { if (state.value.open) rebuild() } }
    }

    /**
     * UiActionHandler's reset event (ResetRequested, which no line sends), before the screen's restart:
     * the first commit declares it nowhere and no line shows what it resets, so it does nothing.
     */
    fun reset() {
    }

    /** Back to the settings' start, the category list (ActionHandler kinds 0 and 18). */
    fun resetToStart() {
        state.update { SettingsUiState(open = it.open) }
    }

    /** The same edit as one of the merged suspend lambdas (ListEditor mode 1: SuspendBlock kind 26). */
    fun launchCollector(edit: SuspendBlock): Job = launchCollector { edit.edit(it) }

    companion object {
        /** An enum constant's name as a label: "AUTO_HIDE" gives "Auto hide". */
        @JvmStatic
        fun label(name: String): String = name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

        /**
         * Opens the settings behind the PIN (ClickHandler's default branch, SettingsNavigationAction
         * kind 9; the defaults' mask as the callers pass it): at once while unlocked, otherwise once
         * the PIN is entered ("Enter PIN", as the first commit's other PIN-guarded actions ask).
         */
        @JvmStatic
        fun openSettingsWithPin(settings: SettingsViewModel?, target: Any?, mask: Int) {
            if (settings != null) settings.container.requireUnlock("Enter PIN") { settings.open() }
        }
    }

    /** The library's games (RestoreBackupCoroutine kind 0's service.mediaStore, a GameLibraryRepository: the build's GameLibrary). */
    val mediaStore: GameLibrary get() = container.gameLibrary

    /** The systems' emulator choices (ItemResolveCoroutine's source, a GameLibraryRepository: the build's GameLibrary). */
    val source: GameLibrary get() = container.gameLibrary

    /** An edit through the settings' exporter (EventForwarder's number settings: VariantSuspendLambda by kind). */
    fun launchCollector(edit: VariantSuspendLambda): Job = scope.launch { edit(SettingsExporter(application)) }

    /** The container's settings store under the name CoroutineTask and UpdateActionCoroutine read it by (viewModel.settingsStore.settings). */
    val settingsStore: SettingsExporter get() = container.settingsStore
}
