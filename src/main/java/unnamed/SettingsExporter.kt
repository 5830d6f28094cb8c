package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonObject
import java.io.IOException
import unnamed.SharedHelpers.Companion.joinLines
import unnamed.SharedHelpers.Companion.sortPrimaryFirst

class SettingsExporter(val context: Context) {
    /**
     * The settings as they change, one AppSettings per stored snapshot. A read that fails with an
     * IOException gives the defaults instead of ending the flow; any other failure is rethrown.
     */
    val settings: Flow<AppSettings> = context.settingsStore.data
        .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
        .map { readSettings(it) }

    /**
     * A failed read is replaced by empty preferences, so this flow emits null instead of ending
     * with the error.
     */
    val portraitLauncherMode: Flow<String?> = context.settingsStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[portraitLauncherKey] }

    suspend fun runWithState(transform: (MutablePreferences) -> Unit) {
        context.settingsStore.edit { transform(it) }
    }

    /** Applies an enum setting's edit (DispatchFunction2, kinds 19 to 28 and its default) as SuspendTask kind 21. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("runEdit")
    suspend fun runWithState(edit: hp1) {
        context.settingsStore.edit(SuspendTask(21.toByte(), null, edit) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * All settings except those named in [excludedKeys], keyed by name, each as a JSON object
     * holding its `type` and its `value` as text. Values of other types are skipped.
     */
    suspend fun exportSettings(): Map<String, JsonObject> {
        // One snapshot taken when the export starts; edits made during the loop are not seen.
        val prefs = context.settingsStore.data.first()
        val out = mutableMapOf<String, JsonObject>()
        for ((key, value) in prefs.asMap()) {
            // Matching is by exact key name, so renaming a stored key also needs the name changed
            // in excludedKeys.
            if (key.name in excludedKeys) continue
            val t = when (value) {
                is Boolean -> "boolean"
                is Int -> "int"
                is Long -> "long"
                is Float -> "float"
                is String -> "string"
                else -> continue
            }
            out[key.name] = kotlinx.serialization.json.JsonObject(
                mapOf(
                    "type" to kotlinx.serialization.json.JsonPrimitive(t),
                    "value" to kotlinx.serialization.json.JsonPrimitive(value.toString()),
                ),
            )
        }
        return out
    }

    suspend fun setProfile(alignment: Alignment) = runWithState(DispatchFunction2(alignment, 22))

    suspend fun setEnabled(enabled: Boolean?) = runWithState(EnabledTransform(enabled, 1))

    suspend fun setMode(mode: LayoutMode) = runWithState(DispatchFunction2(mode, 21))

    suspend fun setSwapConfirmBack(enabled: Boolean) = runWithState(BooleanTransform(6, enabled))

    suspend fun setCodesFollowLabels(enabled: Boolean) = runWithState(BooleanTransform(8, enabled))

    suspend fun setKidsModeEnabled(enabled: Boolean) = runWithState(BooleanTransform(22, enabled))

    suspend fun setScrapePaused(enabled: Boolean) = runWithState(BooleanTransform(10, enabled))

    suspend fun setUsageReports(enabled: Boolean) = runWithState(BooleanTransform(9, enabled))

    suspend fun setInstallId(id: String) = runWithState(StringTransform(id, 16))

    /**
     * Adds a ROM folder: the folder moves to the end of the list (once), then folders on the
     * primary storage are put before the others, each group keeping its order.
     */
    suspend fun addFolder(uri: String) = runWithState { writeTarget(it, sortPrimaryFirst(uri, readTarget(it))) }

    companion object {
        @JvmField
        val portraitLauncherKey = stringPreferencesKey("portrait_launcher_mode")

        /** The art sources in their default order of preference. */
        @JvmField
        val DEFAULT_SOURCE_ORDER: List<String> =
            listOf("cocoon", "esde", "steamgriddb", "screenscraper", "libretro", "igdb")

        /** The art kinds left off until the user turns them on: title screens, icons and videos. */
        @JvmField
        val DEFAULT_KINDS_OFF: Set<String> = setOf(ArtKind.TITLE.key(), ArtKind.ICON.key(), ArtKind.VIDEO.key())

        /** Names of the settings left out of [exportSettings]. */
        val excludedKeys: Set<String> = setOf(
            "rom_root_uri",
            "rom_root_uris",
            "download_default",
            "download_by_system",
            "data_folder_uri",
            "wallpaper_path",
            "last_focused_game",
            "last_system",
            "onboarding_complete",
            "setup_checklist_pending",
            "scrape_paused",
            "crash_reports",
            "usage_reports",
            "install_id",
            "swap_confirm_back",
            "glyph_override",
            "codes_follow_labels",
            "kids_mode_enabled",
            "kids_mode_folder_id",
            "kids_pin_hash",
            "kids_pin_salt",
        )

        /** The ROM roots, read from the list key together with the single-URI key. */
        fun readTarget(prefs: Preferences): List<String> =
            joinNonEmpty(prefs[SettingsKeys.romRootUris], prefs[SettingsKeys.romRootUri])

        /** Stores [list] under the list key and removes the single-URI key. */
        fun writeTarget(prefs: MutablePreferences, list: List<String>) {
            // readTarget joins both keys, so a single-URI value left in place would reappear
            // beside the list on the next read.
            prefs.remove(SettingsKeys.romRootUri)
            prefs[SettingsKeys.romRootUris] = joinLines(list)
        }

        /** The ROM roots as the folder-names edit (TaggedLambda kind 20) reads them: [readTarget]. */
        @JvmStatic
        fun getFolderNames(prefs: Preferences): List<String> = readTarget(prefs)

        /**
         * Stores the ROM roots as the folder-names edit (TaggedLambda kind 20) writes them:
         * [writeTarget] on the preferences being edited.
         */
        @JvmStatic
        fun setFolderNames(prefs: Preferences, names: List<String>) = writeTarget(prefs as MutablePreferences, names)

        /** The ROM roots as LocaleUpdater reads them from the edit's preferences (SettingsMap): [readTarget]. */
        @JvmStatic
        fun readList(prefs: SettingsMap): List<String> = readTarget(prefs as Any as Preferences)

        /** Stores the ROM roots as LocaleUpdater writes them: [writeTarget]. */
        @JvmStatic
        fun writeList(prefs: SettingsMap, list: List<String>) = writeTarget(prefs as Any as MutablePreferences, list)

        /**
         * One AppSettings read from [prefs]. A missing key gives the setting's default, and so
         * does an enum name that matches no constant (names compare exactly). This is the mapping
         * of MappingFlowCollector's kind 2 (still unbuilt, its keys under other names), read
         * through SettingsKeys.
         */
        @JvmStatic
        fun readSettings(prefs: Preferences): AppSettings {
            val onboardingComplete = prefs[SettingsKeys.onboardingComplete] as Boolean? ?: false
            // Saved order keeps only known sources, once each; sources it lacks follow in default
            // order.
            val savedSources = parseNameList(prefs[SettingsKeys.scrapeSourceOrder]).filter { it in DEFAULT_SOURCE_ORDER }.distinct()
            val sourceOrder = savedSources + DEFAULT_SOURCE_ORDER.filter { it !in savedSources }
            val kindsOffName = prefs[SettingsKeys.scrapeKindsOff]
            return AppSettings(
                readTarget(prefs),
                readDownloadTarget(prefs[SettingsKeys.downloadDefault] as String?),
                // The per-system download folders, "system=target" lines as the folder edits
                // (LocaleUpdater, TaggedLambda kind 20, RowBatchTask kind 27) write them. The
                // shortcuts are kept in a format that only the unbuilt settings screens read and
                // write; until those come in they read as their default.
                SharedHelpers.parseSettings(prefs[SettingsKeys.downloadBySystem] as String?),
                prefs[SettingsKeys.keepFreeBytes] as Long? ?: 209715200L,
                onboardingComplete,
                prefs[SettingsKeys.swapConfirmBack] as Boolean? ?: false,
                prefs[SettingsKeys.glyphOverride] as String?,
                // Stays null when unset, with no default, so "never stored" differs from false.
                prefs[SettingsKeys.codesFollowLabels] as Boolean?,
                enumByName<StorageMode>(prefs[SettingsKeys.performanceTier]) ?: StorageMode.AUTO,
                prefs[SettingsKeys.themeId] as String? ?: "lagoon",
                enumByName<ColorScheme4>(prefs[SettingsKeys.appearance]) ?: ColorScheme4.SYSTEM,
                prefs[SettingsKeys.oled] as Boolean? ?: false,
                prefs[SettingsKeys.uiScale] as Float? ?: 1.0f,
                prefs[SettingsKeys.reducedMotion] as Boolean? ?: false,
                // Without an explicit choice, navigation sounds and menu music are on only until
                // onboarding is complete: installs that finished setup before keep them off.
                prefs[SettingsKeys.navSounds] as Boolean? ?: !onboardingComplete,
                enumByName<DropMode>(prefs[SettingsKeys.soundSet]) ?: DropMode.DROPS,
                enumByName<Level2>(prefs[SettingsKeys.soundVolume]) ?: Level2.MEDIUM,
                prefs[SettingsKeys.launchSound] as Boolean? ?: true,
                prefs[SettingsKeys.menuMusic] as Boolean? ?: !onboardingComplete,
                enumByName<Level2>(prefs[SettingsKeys.musicVolume]) ?: Level2.MEDIUM,
                prefs[SettingsKeys.videoSnaps] as Boolean? ?: true,
                prefs[SettingsKeys.deviceAccess] as Boolean? ?: false,
                prefs[SettingsKeys.dualScreen] as Boolean? ?: true,
                prefs[SettingsKeys.swapScreens] as Boolean? ?: false,
                enumByName<DimMode>(prefs[SettingsKeys.nowPlayingDim]) ?: DimMode.DIM,
                enumByName<HeroMode>(prefs[SettingsKeys.nowPlayingLayout]) ?: HeroMode.HERO,
                readCustomPalettes(prefs[SettingsKeys.customPalettes]),
                prefs[SettingsKeys.autoScrape] as Boolean? ?: true,
                enumByName<LayoutMode>(prefs[SettingsKeys.homeLayout]) ?: LayoutMode.GRID,
                // A stored position wins; otherwise the legacy on-top flag picks the default. A
                // name that matches no constant also gets that default.
                enumByName<Alignment>(prefs[SettingsKeys.browseScreen])
                    ?: if (prefs[SettingsKeys.browseOnTop] == true) Alignment.TOP else Alignment.AUTO,
                prefs[SettingsKeys.browseConsoleTop] as Boolean? ?: true,
                prefs[SettingsKeys.browseGridTop] as Boolean? ?: false,
                prefs[SettingsKeys.browseXmbTop] as Boolean? ?: true,
                prefs[SettingsKeys.browseMinimalTop] as Boolean? ?: false,
                prefs[SettingsKeys.browseBubblesTop] as Boolean? ?: false,
                prefs[SettingsKeys.browseSpinesTop] as Boolean? ?: false,
                enumByName<ScrollbarMode>(prefs[SettingsKeys.dockMode]) ?: ScrollbarMode.AUTO_HIDE,
                enumByName<Surface2>(prefs[SettingsKeys.homeStart]) ?: Surface2.BOARD,
                enumByName<FlowMode>(prefs[SettingsKeys.gridFlow]) ?: FlowMode.VERTICAL,
                prefs[SettingsKeys.homeZoom] as Int? ?: 1,
                prefs[SettingsKeys.folderZoom] as Int? ?: 1,
                prefs[SettingsKeys.themedTiles] as Boolean? ?: false,
                enumByName<Visibility>(prefs[SettingsKeys.consoleLogoStyle]) ?: Visibility.AUTO,
                // The system icons have no default; each stays null when unset or unknown.
                enumByName<SystemIconSet>(prefs[SettingsKeys.systemIconsGrid]),
                enumByName<SystemIconSet>(prefs[SettingsKeys.systemIconsXmb]),
                enumByName<SystemIconSet>(prefs[SettingsKeys.systemIconsMinimal]),
                enumByName<SystemIconSet>(prefs[SettingsKeys.systemIconsBubbles]),
                prefs[SettingsKeys.bubblesGamePage] as Boolean? ?: true,
                prefs[SettingsKeys.rommEnabled] as Boolean? ?: true,
                prefs[SettingsKeys.minimalArt] as Boolean? ?: true,
                // Left nullable with no default, like codesFollowLabels.
                prefs[SettingsKeys.minimalDetails] as Boolean?,
                prefs[SettingsKeys.minimalCounts] as Boolean? ?: true,
                prefs[SettingsKeys.minimalCentered] as Boolean? ?: false,
                enumByName<ArtworkType>(prefs[SettingsKeys.wallpaperMode]) ?: ArtworkType.OFF,
                prefs[SettingsKeys.wallpaperPath] as String?,
                prefs[SettingsKeys.wallpaperSpan] as Boolean? ?: true,
                prefs[SettingsKeys.wallpaperDim] as Int? ?: 1,
                prefs[SettingsKeys.wallpaperBlur] as Int? ?: 0,
                enumByName<ScreenSource>(prefs[SettingsKeys.launchScreenMode]) ?: ScreenSource.SMART,
                prefs[SettingsKeys.warnWideOnBottom] as Boolean? ?: true,
                prefs[SettingsKeys.dataFolderUri] as String?,
                prefs[SettingsKeys.importCocoon] as Boolean? ?: true,
                prefs[SettingsKeys.importEsde] as Boolean? ?: true,
                prefs[SettingsKeys.setupChecklistPending] as Boolean? ?: false,
                prefs[SettingsKeys.saveMediaToDataFolder] as Boolean? ?: true,
                prefs[SettingsKeys.exportGamelists] as Boolean? ?: false,
                prefs[SettingsKeys.autoBackup] as Boolean? ?: true,
                sourceOrder,
                // Unlike the source order, disabled sources are not filtered against the known
                // ones, and repeats collapse in the set.
                parseNameList(prefs[SettingsKeys.scrapeSourcesOff]).toSet(),
                // Any stored value replaces the defaults, even one that parses to an empty set;
                // DEFAULT_KINDS_OFF applies only when the key is absent.
                if (kindsOffName != null) parseNameList(kindsOffName).toSet() else DEFAULT_KINDS_OFF,
                // The art kinds' chosen sources, one "kind=source" a line (ArtSettingsController).
                parseNameList(prefs[SettingsKeys.scrapePreferred]).mapNotNull { line ->
                    line.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1] }
                }.toMap(),
                prefs[SettingsKeys.scrapeNotification] as Boolean? ?: false,
                prefs[SettingsKeys.scrapePaused] as Boolean? ?: false,
                enumByName<ExpansionMode>(prefs[portraitLauncherKey]) ?: ExpansionMode.AUTO,
                prefs[SettingsKeys.crashReports] as Boolean? ?: false,
                prefs[SettingsKeys.usageReports] as Boolean? ?: false,
                prefs[SettingsKeys.installId] as String?,
                emptyMap<String, String>(),
                prefs[SettingsKeys.returnChordEnabled] as Boolean? ?: false,
                parseNameList(prefs[SettingsKeys.returnChordKeys]).toSet(),
                prefs[SettingsKeys.yourMusic] as Boolean? ?: true,
                prefs[SettingsKeys.kidsModeEnabled] as Boolean? ?: false,
                prefs[SettingsKeys.kidsModeFolderId] as Long?,
                prefs[SettingsKeys.kidsPinHash] as String?,
                prefs[SettingsKeys.kidsPinSalt] as String?,
                prefs[SettingsKeys.preferCompanion] as Boolean? ?: false,
            )
        }

        /** A blank value or "auto" is the automatic choice; anything else names a folder. */
        private fun readDownloadTarget(value: String?): Identifier =
            if (value == null || value.isBlank() || value == "auto") DefaultIdentifier.INSTANCE else Folder(value)

        /** The lines of [value], trimmed, without blank ones; null gives an empty list. */
        private fun parseNameList(value: Any?): List<String> =
            (value as String?)?.lines()?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

        /** Finds the constant of [T] whose name equals [name]; null when [name] is null or matches none. */
        private inline fun <reified T : Enum<T>> enumByName(name: Any?): T? =
            (name as String?)?.let { value -> enumValues<T>().firstOrNull { it.name == value } }

        /**
         * The ROM roots of the list key (one per line) followed by the single-URI key, without
         * blanks or repeats, in that order.
         */
        private fun joinNonEmpty(list: Any?, single: Any?): List<String> =
            (parseNameList(list) + listOfNotNull((single as String?)?.trim()?.takeIf { it.isNotEmpty() })).distinct()
    }
}
