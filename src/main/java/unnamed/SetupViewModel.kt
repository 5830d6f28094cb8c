/*
 * Runs a multi-screen first-run setup as a state machine kept in one MutableStateFlow of
 * SetupState: each handler reads the current snapshot, picks a branch by phase and screen, and
 * writes back a copied state with update. A tap reaches onOptionSelected, which checks the value
 * against the rows from buildOptions and passes it to onStepAction; that method serves the STYLE,
 * LIST and READY phases itself and sends null-phase values to handleStepClick, screen by screen.
 * Moves between screens go through navigateTo, which resolves the target and records history, and
 * then goToStep, which clears per-screen fields and starts screen work such as the library scan.
 * Work the UI must do, such as folder pickers, accounts or the home-role request, goes out as
 * SetupEvent values on a small shared flow, while lasting choices are written through the
 * repository in coroutines on the manager's scope.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.InputState as AppSettings
import unnamed.SetupScan as ScanResult
import unnamed.BackupInfo as BackupSource

class SetupViewModel(val manager: LibraryManager) {
    /**
     * Holds the running library scan so that goToStep can cancel it before starting a new one and
     * retryStep can cancel it when backing out of SCAN.
     */
    var scanJob: Job? = null
    @JvmField
    val scope = manager.scope
    val app = manager.application
    val repository = SetupRepository(manager.settingsRepository)
    @JvmField
    val state = MutableStateFlow(SetupState())
    @JvmField val uiState = StateFlowHolder(state.asStateFlow())
    /**
     * With extraBufferCapacity 4, tryEmit can buffer up to four events for slow collectors instead
     * of suspending; once that buffer is full it returns false, and applyFolderResult relies on
     * that result.
     */
    val events = MutableSharedFlow<SetupEvent>(extraBufferCapacity = 4)
    val uiEvents: SharedFlow<SetupEvent> = events

    init {
        // The init coroutines mirror outside flows into state; a null settings value clears
        // savedDataFolder instead of keeping the old one.
        scope.launch {
            manager.settings.collect { settings ->
                state.update { it.copy(savedDataFolder = settings?.dataFolderUri) }
            }
        }
        scope.launch {
            manager.installedEmulators.collect { apps ->
                state.update { it.copy(emulatorApps = apps) }
            }
        }
        scope.launch {
            // SD card presence is read once at creation and is not refreshed later.
            state.update { it.copy(hasSdCard = StoragePaths.hasSdCard(app)) }
        }
    }

    suspend fun handleFolderPick(uri: Uri) {
        state.update { it.copy(busy = true) }
        // resolveRomPath opens the picked tree as a DataFolder on IO and stores its uri as
        // dataFolderUri before it returns; a null result means the open failed, so busy is cleared
        // and an error is shown.
        val folder = resolveRomPath(uri)
        if (folder == null) {
            state.update {
                it.copy(busy = false, error = SetupMessage("Clamshell can't write there. Pick another folder."))
            }
            return
        }
        // On EXTRAS the folder is only recorded and announced: there is no backup lookup and no
        // navigation, so the screen stays where it is.
        if (state.value.screen == Screen.EXTRAS) {
            state.update { it.copy(busy = false, dataFolder = folder) }
            showError("Using " + folder.displayName() + "/Clamshell")
            return
        }
        // A backup is looked for only in a folder that existed before the pick, because a folder
        // made by the pick cannot hold one.
        val backup = if (!folder.existed()) null else withContext(Dispatchers.IO) { Backup.find(app, folder) }
        state.update {
            it.copy(
                busy = false,
                dataFolder = folder,
                backup = backup,
                restoreSelected = backup?.restorable() != null && !it.restorePrompted,
                message = null
            )
        }
        // With no art and no backup data, DATA_FOUND has nothing to show and is skipped.
        // retryAction comes from the "restore" choice, so finding no backup there goes straight to
        // PAYOFF, the step after the scan.
        if (folder.foundArt().isEmpty() && (backup == null || !backup.hasData())) {
            // The restore path has no scan result to offer here, so it reports the missing backup
            // and goes on toward PAYOFF; navigateTo may still swap the target for shortFlow.
            if (state.value.retryAction) {
                showError("No backup in ${folder.displayName()}/Clamshell · It's kept for art and backups")
                navigateTo(Screen.PAYOFF)
                return
            }
            // Three messages: the picked folder is itself the data folder, an existing parent now
            // holds it, or the pick just created it.
            showError(
                if (folder.isClamshellFolder()) "Using ${folder.displayName()} · Pick the folder above it to also use Cocoon or ES-DE art"
                else if (folder.existed()) "Using ${folder.displayName()}/Clamshell"
                else "Made ${folder.displayName()}/Clamshell"
            )
            navigateTo(Screen.SCAN)
            return
        }
        // Art or backup data was found, so DATA_FOUND lets the user choose what to use.
        navigateTo(Screen.DATA_FOUND)
    }

    /**
     * A null phase means the user is in the setup screens; a non-null phase is the style, list or
     * ready stage after them. For example, in STYLE the value "done" moves to LIST with "accounts"
     * focused.
     */
    fun onStepAction(value: String) {
        val me = state.value
        when (me.phase) {
            null -> handleStepClick(me, value)
            ScreenPhase.STYLE -> {
                if (value == "done") {
                    state.update { it.copy(step = "accounts", phase = ScreenPhase.LIST) }
                } else if (STYLE.contains(value)) {
                    // Only keys in STYLE are written; any other value in this phase is ignored.
                    scope.launch { repository.toggleStyleOption(value) }
                }
            }
            ScreenPhase.LIST -> when (value) {
                "accounts" -> {
                    // awayFromSetup is set before OpenAccounts goes out, so that setSetupMoved
                    // later sees the change when the user comes back.
                    state.update { it.copy(awayFromSetup = true) }
                    events.tryEmit(OpenAccounts)
                }
                "start" -> state.update { it.copy(step = "start", phase = ScreenPhase.READY) }
                "style" -> state.update { it.copy(step = "layout", phase = ScreenPhase.STYLE, styleVisited = true) }
                "homebtn" -> events.tryEmit(RequestHomeRole)
            }
            // In READY only "start" does anything: it marks setup done in the repository.
            ScreenPhase.READY -> if (value == "start") scope.launch { repository.setSetupDone(true) }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Each branch acts only on the values its screen offers through buildOptions; on GAMES, any
     * value not matched falls through to a rom-folder pick.
     */
    fun handleStepClick(me: SetupState, value: String) {
        when (me.screen) {
            Screen.CONTROLLER -> {
                if (CONTROLLER_NAMES.contains(value)) {
                    // The console is stored asynchronously, and the focused step moves to that
                    // console name only after selectConsole has written it.
                    scope.launch { selectConsole(value) }
                    return
                }
                if (value == "swapcodes") {
                    scope.launch { toggleSwapCodes() }
                    return
                }
                // Any other value on CONTROLLER is ignored.
                if (value == "continue") navigateTo(Screen.SCREENS)
            }
            Screen.SCREENS -> {
                scope.launch {
                    // Every value on SCREENS is taken as a screen mode, and it is stored before
                    // moving to GAMES in the same coroutine.
                    repository.setScreenMode(value)
                    navigateTo(Screen.GAMES)
                }
            }
            Screen.GAMES -> {
                when (value) {
                    "sd" -> {
                        // Picker requests only set busy and emit an event; the picked uri comes
                        // back later through handleFolderPick.
                        applyFolderResult(PickRomFolder(StoragePaths.pickerStart(app, true)))
                        return
                    }
                    "add" -> {
                        state.update { it.copy(pickMode = PickMode.ADD) }
                        // Start the picker on the SD card when every picked folder already lives there
                        val onSd = if (me.hasSdCard) me.romFolderPaths.all { SdCard.holds(it) } else false
                        applyFolderResult(PickRomFolder(StoragePaths.pickerStart(app, onSd)))
                        return
                    }
                    "keep" -> {
                        scope.launch { checkDataFolder() }
                        return
                    }
                    "internal" -> {
                        applyFolderResult(PickRomFolder(StoragePaths.pickerStart(app, false)))
                        return
                    }
                    "restore" -> {
                        // retryAction marks the restore path; handleFolderPick, checkDataFolder
                        // and the GAMES options read it later.
                        state.update { it.copy(retryAction = true) }
                        applyFolderResult(PickDataFolder(StoragePaths.pickerStart(app, me.hasSdCard)))
                        return
                    }
                }
                applyFolderResult(PickRomFolder(me.romFolderUri?.let { Uri.parse(it) }))
            }
            Screen.DATA -> when (value) {
                "notnow", "keep" -> navigateTo(Screen.SCAN)
                "other" -> applyFolderResult(PickDataFolder(null))
                "suggested" -> {
                    // When a suggested data folder is known, it is used at once without a picker;
                    // with no rom folder nothing happens. Without a suggestion, the picker starts
                    // at the folder derived from the rom folder.
                    if (me.suggestedDataFolder != null) {
                        val romFolder = me.romFolderUri
                        if (romFolder != null) {
                            scope.launch { handleFolderPick(SetupUtils.dataFolderFor(romFolder)) }
                        }
                        return
                    }
                    applyFolderResult(PickDataFolder(me.romFolderUri?.let { SetupUtils.dataFolderFor(it) }))
                }
            }
            Screen.DATA_FOUND -> when (value) {
                "ESDE" -> state.update { it.copy(useEsdeArt = !it.useEsdeArt) }
                "next" -> scope.launch {
                    // Uses the snapshot taken at the tap: the art flags are saved, the restore
                    // runs to completion if it was selected, and only then does setup move on to
                    // SCAN.
                    repository.update { it.copy(useCocoonArt = me.useCocoonArt, useEsdeArt = me.useEsdeArt) }
                    val source = me.backup?.restorable()
                    if (me.restoreSelected && source != null) restoreBackup(source)
                    navigateTo(Screen.SCAN)
                }
                "restore" -> state.update { it.copy(restoreSelected = !it.restoreSelected) }
                "COCOON" -> state.update { it.copy(useCocoonArt = !it.useCocoonArt) }
            }
            Screen.SCAN -> when (value) {
                "finish" -> scope.launch { navigateTo(Screen.PAYOFF) }
                "look" -> goToStep(Screen.SCAN, me.history)
                "make" -> {
                    // "make" needs a finished scan result; busy stays set until madeSystemFolders
                    // handles the folders that were created.
                    val result = me.scanResult ?: return
                    state.update { it.copy(busy = true) }
                    scope.launch { madeSystemFolders(result, manager.createSystemFolders(result)) }
                }
                "romm" -> scope.launch { events.emit(OpenAccounts) }
                "again" -> retryStep()
            }
            Screen.PAYOFF -> when (value) {
                "right" -> navigateTo(Screen.LOOK)
                "again" -> retryStep()
            }
            Screen.LOOK -> when (value) {
                "next" -> navigateTo(Screen.EXTRAS)
                "layout", "theme" -> scope.launch { repository.toggleStyleOption(value) }
            }
            Screen.EXTRAS -> when (value) {
                "accounts" -> {
                    state.update { it.copy(awayFromSetup = true) }
                    events.tryEmit(OpenAccounts)
                }
                "emulators" -> navigateTo(Screen.EMULATORS)
                "data" -> applyFolderResult(PickDataFolder(me.romFolderUri?.let { SetupUtils.dataFolderFor(it) }))
                "next" -> navigateTo(Screen.HOME)
                "romm" -> scope.launch { events.emit(OpenAccounts) }
            }
            Screen.EMULATORS -> {
                if (value.startsWith("emu:")) {
                    // A pick needs a current emulator slot; the entry at emulatorIndex is updated
                    // in state right away and saved as the default in the background.
                    val slot = me.currentEmulator() ?: return
                    val emulator = value.removePrefix("emu:")
                    state.update { current ->
                        current.copy(emulators = current.emulators?.mapIndexed { index, entry ->
                            if (index == current.emulatorIndex) entry.copy(selected = emulator) else entry
                        })
                    }
                    scope.launch { repository.setDefaultEmulator(slot, emulator) }
                    return
                }
                if (value == "next") {
                    val list = me.emulators ?: emptyList()
                    // Walks the slots one at a time. With three slots and index 0, "next" moves to
                    // index 1 and focuses that slot's selected emulator; at index 2 it leaves the
                    // screen.
                    if (me.emulatorIndex < list.size - 1) {
                        state.update { current ->
                            val index = current.emulatorIndex + 1
                            current.copy(step = "emu:" + list[index].selectedId(), emulatorIndex = index)
                        }
                        return
                    }
                    val ne2 = me.history.lastOrNull()
                    // Leaves by popping the last history entry, or goes to EXTRAS when history is
                    // empty.
                    goToStep(ne2 ?: Screen.EXTRAS, me.history.dropLast(1))
                }
            }
            Screen.HOME -> {
                if (value == "homebtn") {
                    // If this app already holds the home role, a message is shown and no request
                    // goes out.
                    if (HomeRole.isDefault(app)) {
                        showError("Clamshell is already your Home")
                        return
                    }
                    events.tryEmit(RequestHomeRole)
                    return
                }
                if (REPORT_KEYS.contains(value)) {
                    // Flips the snapshot value for the tapped key: "crash" toggles crashReports
                    // and "usage" toggles usageReports.
                    setReportOption(value, !(if (value == "crash") me.crashReports else me.usageReports))
                    return
                }
                when (value) {
                    "privacy" -> state.update { it.copy(step = "privacy_done", privacy = true, focus = false) }
                    "privacy_open" -> {
                        // openUrl reports whether a page could be opened; focus is set only when
                        // it could not.
                        val open = SetupUtils.openUrl(app, "https://app.example/privacy")
                        state.update { it.copy(focus = !open) }
                    }
                    "privacy_done" -> showPrivacy()
                    "next" -> {
                        val crash = me.crashReports
                        val usage = me.usageReports
                        // The shown values are written to settings, then the setup is finished
                        // (the step's "Start playing" button).
                        state.update { it.copy(crashReports = crash, usageReports = usage) }
                        scope.launch { repository.setReports(crash, usage) }
                        // The setting write and the launched block run as separate coroutines,
                        // with no ordering between them.
                        scope.launch(block = scanGamesRoutine(this, 0))
                    }
                }
            }
            else -> { }
        }
    }

    suspend fun checkDataFolder() {
        val romFolder = state.value.romFolderUri
        var suggested: String? = null
        if (romFolder != null) {
            // The suggestion search runs on IO only when a rom folder is known; otherwise
            // suggestedDataFolder is cleared.
            suggested = withContext(Dispatchers.IO) { SetupUtils.findDataFolder(app, romFolder) }
        }
        state.update { it.copy(suggestedDataFolder = suggested) }
        // On the restore path with a data folder already chosen, the DATA screen is skipped.
        navigateTo(if (state.value.retryAction && state.value.dataFolder != null) Screen.SCAN else Screen.DATA)
    }

    suspend fun resolveRomPath(uri: Uri): DataFolder? {
        val folder = runCatching {
            withContext(Dispatchers.IO) { DataFolder.open(app, uri) }
        }.getOrNull() ?: return null
        repository.update { it.copy(dataFolderUri = folder.uriString()) }
        return folder
    }

    /**
     * Any value other than "nintendo" or "playstation" maps to Xbox.
     */
    suspend fun selectConsole(value: String) {
        val console = when (value) {
            "nintendo" -> Console.Nintendo
            "playstation" -> Console.PlayStation
            else -> Console.Xbox
        }
        repository.update { it.copy(console = console.name) }
        repository.setNintendoLayout(console == Console.Nintendo)
        // Swap codes are set from isHandheld only for Nintendo; for the other consoles they are
        // stored as null.
        val handheld = if (console == Console.Nintendo) isHandheld() else null
        repository.setSwapCodes(handheld)
        state.update { it.copy(step = value, tapped = false, confirmButton = null) }
    }

    /**
     * Back action. It is ignored while busy; each phase steps to another phase, and READY clears
     * the phase so the setup screens show again.
     */
    fun retryStep() {
        val me = state.value
        if (me.busy) return
        when (me.phase) {
            ScreenPhase.STYLE -> state.update { it.copy(step = "style", phase = ScreenPhase.LIST) }
            ScreenPhase.LIST -> state.update { it.copy(step = "start", phase = ScreenPhase.READY) }
            ScreenPhase.READY -> scope.launch { state.update { it.copy(phase = null) } }
            null -> {
                if (!me.active) return
                if (me.privacy) {
                    showPrivacy()
                    return
                }
                if (me.screen == Screen.CONTROLLER) {
                    // On CONTROLLER, back acts as choosing the confirm button: South for a
                    // Nintendo-style layout and East otherwise.
                    onDpadDirection(if (AppSettings.controllerLayout.value.nintendoStyle) Direction.South else Direction.East)
                    return
                }
                // Inside EMULATORS, back first steps through earlier slots and leaves the screen
                // only from slot 0.
                if (me.screen == Screen.EMULATORS && me.emulatorIndex > 0) {
                    state.update { current ->
                        val index = current.emulatorIndex - 1
                        val slot = current.emulators?.getOrNull(index)
                        current.copy(step = slot?.let { "emu:" + it.selectedId() }, emulatorIndex = index)
                    }
                } else {
                    val ne = me.history.lastOrNull() ?: return
                    // A scan still running on SCAN is cancelled so its result cannot land after
                    // leaving.
                    if (me.screen == Screen.SCAN) scanJob?.cancel()
                    goToStep(ne, me.history.dropLast(1))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun showPrivacy() {
        state.update { it.copy(step = "privacy", privacy = false, focus = false) }
    }

    fun updateSelectionFromList() {
        // Focuses the first option of the first row, or null when the screen has no options.
        state.update { me -> me.copy(step = buildOptions(me).firstOrNull()?.firstOrNull()) }
    }

    /**
     * Returns rows of option keys in focus order; each inner list is one row. Phases return fixed
     * rows first, an inactive setup returns none, and screens without a match end with an empty
     * list.
     */
    fun buildOptions(me: SetupState): List<List<String>> {
        when (me.phase) {
            ScreenPhase.STYLE -> return styleOptions(manager.settings.value ?: LauncherSettings())
            ScreenPhase.LIST -> return listOf(listOf("style"), listOf("accounts"), listOf("homebtn"), listOf("start"))
            ScreenPhase.READY -> return listOf(listOf("start"))
            null -> { }
            else -> throw NoWhenBranchMatchedException()
        }
        if (!me.active) return emptyList()
        val romFolder = me.romFolderUri
        val picked = me.firstRomFolder
        val saved = me.savedDataFolder
        when (me.screen) {
            Screen.CONTROLLER -> return listOfNotNull(
                CONTROLLER_NAMES,
                if (AppSettings.currentConsole() == Console.Nintendo) listOf("swapcodes") else null,
                listOf("continue")
            )
            Screen.SCREENS -> return listOf(listOf("bottom"), listOf("top"), listOf("one"))
            // Example: rom folder set, nothing picked yet, no SD card, not on the restore path,
            // which gives keep, internal, other, restore.
            Screen.GAMES -> return listOfNotNull(
                if (romFolder == null) null else listOf("keep"),
                if (picked == null) null else listOf("add"),
                if (!me.hasSdCard) null else listOf("sd"),
                listOf("internal"),
                listOf("other"),
                if (picked == null && !me.retryAction) listOf("restore") else null
            )
            Screen.DATA -> return listOfNotNull(
                if (saved == null) null else listOf("keep"),
                if (romFolder != null && saved == null) listOf("suggested") else null,
                listOf("other"),
                listOf("notnow")
            )
            Screen.DATA_FOUND -> {
                // Restore comes first when a backup can be restored, then one row per kind of art
                // found, then "next".
                val restore = listOfNotNull(if (me.backup?.restorable() == null) null else listOf("restore"))
                val art = (me.dataFolder?.foundArt() ?: emptyList()).map { listOf(it.kind.name) }
                return restore + art + listOf(listOf("next"))
            }
            Screen.SCAN -> {
                val result = me.scanResult
                if (result != null) {
                    // The first row is empty on a scan error, "make" when folders were suggested
                    // but no roms were counted, and "look" otherwise; "finish" and "again" always
                    // share the last row.
                    val first = if (result.error() != null) null
                    else if (result.folderSuggestions().isNotEmpty() && result.romCount() == 0) listOf("make")
                    else listOf("look")
                    return listOfNotNull(
                        first,
                        if (result.rommAvailable()) listOf("romm") else null,
                        listOf("finish", "again")
                    )
                }
                // Before a result arrives, only a retry message makes "again" available.
                if (me.retryStep != null) return listOf(listOf("again"))
            }
            Screen.PAYOFF -> {
                // compactRows puts both choices on one row.
                if (me.compactRows) return listOf(listOf("right", "again"))
                return listOf(listOf("right"), listOf("again"))
            }
            Screen.LOOK -> return listOf(listOf("layout"), listOf("theme"), listOf("next"))
            // Tabs are paired two to a row; four tabs give two rows, then "next".
            Screen.EXTRAS -> return buildHomeTabs(me).chunked(2) + listOf(listOf("next"))
            Screen.EMULATORS -> {
                val options = me.currentEmulator()?.options() ?: emptyList()
                val rows = options.map { listOf("emu:" + it.id()) }
                // "next" is offered only once the emulator catalog has loaded.
                return rows + if (me.emulators != null) listOf(listOf("next")) else emptyList()
            }
            Screen.HOME -> {
                if (me.privacy) return listOf(listOf("privacy_open", "privacy_done"))
                if (me.compactRows) {
                    return listOf(
                        listOf("homebtn", "privacy"),
                        listOf("crash", "privacy"),
                        listOf("usage", "privacy"),
                        listOf("next")
                    )
                }
                return listOf(listOf("homebtn"), listOf("crash"), listOf("usage"), listOf("privacy"), listOf("next"))
            }
            else -> { }
        }
        return emptyList()
    }

    /** Its frame (UriLoadContinuation) calls it persistFolderSettings. */
    @JvmName("persistFolderSettings")
    suspend fun updateRomFolder(uri: Uri, previous: String?) {
        // Permission for the new uri is taken first. A previous grant is released only when one
        // exists and it differs from the new uri, with the stored settings passed along and
        // romFolderUri already set to the new uri.
        FolderAccess.takePermission(app, uri)
        if (previous == null || previous == uri.toString()) return
        val settings = repository.data.first()
        FolderAccess.release(app, previous, settings.copy(romFolderUri = uri.toString()))
    }

    fun setSetupMoved(moved: Boolean) {
        val me = state.value
        // Only acts while setup is visible and the flag really changes, so repeated calls do not
        // show the message again.
        if (me.isVisible() && me.awayFromSetup != moved) {
            state.update { it.copy(awayFromSetup = moved, error = SetupMessage("Setup moved to this screen")) }
        }
    }

    /**
     * Declared nowhere in the first commit; SuspendTask kind 14 calls it (with true, when the state it
     * holds is false), and no line makes that kind or shows a body, so it does nothing.
     */
    fun markDone(done: Boolean) {
    }

    fun navigateTo(ne: Screen) {
        val me = state.value
        // SCAN is never pushed onto history, so back from PAYOFF goes to the screen before the
        // scan; resolveScreen may change the target according to shortFlow.
        val next = SetupUtils.resolveScreen(ne, me.shortFlow)
        goToStep(next, if (me.screen != Screen.SCAN) me.history + me.screen else me.history)
    }

    fun applyFolderResult(result: SetupEvent) {
        // busy is set before the event goes out and is cleared here only when the event could not
        // be buffered; otherwise it stays set until handleFolderPick clears it.
        state.update { it.copy(busy = true) }
        if (!events.tryEmit(result)) {
            state.update { it.copy(busy = false) }
        }
    }

    fun autoAdvance() {
        val me = state.value
        // Does nothing while busy, inside a phase, on the privacy view or when inactive.
        if (!me.active || me.busy || me.phase != null || me.privacy) return
        val s = me.screen
        if (s == Screen.CONTROLLER) {
            navigateTo(Screen.SCREENS)
            return
        }
        // Elsewhere "next" is pressed only when the screen offers it; EXTRAS and HOME always take
        // "next" directly.
        if (s != Screen.EXTRAS && s != Screen.HOME) {
            for (row in buildOptions(me)) {
                if (row.contains("next")) {
                    state.update { it.copy(step = "next", tapped = false) }
                    onStepAction("next")
                    return
                }
            }
        } else handleStepClick(me, "next")
    }

    fun setRetryMessage(value: String?) {
        // Focuses "again" and stores the message that makes buildOptions offer it before a scan
        // result exists.
        state.update { it.copy(step = "again", retryStep = value) }
    }

    suspend fun restoreBackup(source: BackupSource) {
        // Settings are read before the restore, and nintendoLayout and dockAutoHide are written
        // back afterward, so a restore does not change them; any failure in restore is caught and
        // only reported.
        val settings = repository.data.first()
        val restored = runCatching { manager.backupRestorer.restore(source) }.isSuccess
        repository.setNintendoLayout(settings.nintendoLayout)
        repository.update { it.copy(dockAutoHide = settings.dockAutoHide) }
        // The backup summary is shown, or a fixed label when the backup has none.
        if (restored) state.update { it.copy(message = it.backup?.summary() ?: "Home and settings") }
        else showError("Couldn't restore the backup · Settings › Library › Restore backup can try again")
    }

    fun showError(msg: String) = state.update { it.copy(error = SetupMessage(msg)) }

    fun setReportOption(key: String, enabled: Boolean) {
        state.update {
            if (key == "crash") it.copy(tapped = false, crashReports = enabled)
            else it.copy(tapped = false, usageReports = enabled)
        }
    }

    fun goToStep(ne: Screen, history: List<Screen>) {
        // Each move clears the focused step, the retry message and any scan result, so old options
        // cannot carry over to the next screen.
        state.update { it.copy(screen = ne, history = history, step = null, retryStep = null, scanResult = null) }
        when (ne) {
            // On HELLO, the next input moves on to CONTROLLER.
            Screen.HELLO -> AppSettings.onInput = { navigateTo(Screen.CONTROLLER) }
            Screen.CONTROLLER -> scope.launch {
                state.update { it.copy(step = AppSettings.currentConsole().name.lowercase()) }
            }
            Screen.SCAN -> {
                // Cancelling first makes sure only the latest scan can write a result.
                scanJob?.cancel()
                scanJob = scope.launch { scanLibrary() }
            }
            Screen.EXTRAS -> {
                updateSelectionFromList()
                // The emulator catalog is loaded once, on IO, the first time EXTRAS is shown.
                if (state.value.emulators == null) {
                    scope.launch {
                        val list = withContext(Dispatchers.IO) { EmulatorCatalog.load(app) }
                        state.update { it.copy(emulators = list) }
                    }
                }
            }
            Screen.EMULATORS -> state.update { me ->
                val slot = me.emulators?.firstOrNull()
                // Starts at slot 0 with its selected emulator focused; with no slots, focus goes
                // to "next".
                me.copy(step = if (slot != null) "emu:" + slot.selectedId() else "next", emulatorIndex = 0)
            }
            else -> updateSelectionFromList()
        }
    }

    /**
     * Gathers systems, the rom root, suggestions, account status and facts on IO, and publishes
     * them only if the user is still on SCAN.
     */
    suspend fun scanLibrary() {
        val systems = withContext(Dispatchers.IO) { manager.findSystems() }
        val root = withContext(Dispatchers.IO) { manager.findRomRoot() }
        val romPath = if (root == null) null else {
            val saved = RomPaths.saved(manager.settingsRepository.data.first())
            // A saved rom path, trimmed, is preferred over the first path of the found root.
            if (saved != null) StoragePaths.displayPath(saved).trim() else root.paths.first()
        }
        var suggestions: List<String> = emptyList()
        if (romPath == null) {
            // Folder suggestions are searched for only when no rom path was found.
            val found = withContext(Dispatchers.IO) { manager.suggestRomFolders(systems) }
            if (found != null) suggestions = found
        }
        // The account row needs both the setting turned on and a configured account.
        val rommAvailable = repository.data.first().rommEnabled &&
                withContext(Dispatchers.IO) { RommStatus.isConfigured(app) }
        val facts = withContext(Dispatchers.IO) { manager.scanFacts() }
        if (state.value.screen == Screen.SCAN) {
            state.update { current ->
                val me = current.copy(scanResult = ScanResult(systems.size, suggestions, romPath, rommAvailable, facts))
                // The first option of the rebuilt rows becomes the focused step.
                me.copy(step = buildOptions(me).first().first())
            }
        }
    }

    fun styleOptions(settings: LauncherSettings): List<List<String>> {
        // The dock option is hidden only while the display is active and dock auto-hide is on.
        val hideDock = manager.displayMonitor.displayState.value.isActive() && settings.dockAutoHide
        val layout = HomeLayouts.resolve(settings.homeLayout)
        return buildList {
            add(listOf("layout"))
            // Layout ordinal 0 adds grid options, 1 adds minimal options, and 2 and 3 add none;
            // "layout" and "done" are always there.
            when (layout.ordinal) {
                0 -> {
                    add(listOf("grid_flow"))
                    add(listOf("home_zoom"))
                    if (!hideDock) add(listOf("dock"))
                }
                1 -> {
                    add(listOf("minimal_art"))
                    add(listOf("minimal_details"))
                    add(listOf("minimal_counts"))
                    add(listOf("minimal_align"))
                }
                2, 3 -> { }
                else -> throw NoWhenBranchMatchedException()
            }
            add(listOf("done"))
        }
    }

    suspend fun toggleSwapCodes() {
        val swap = repository.data.first().swapCodes
        // A stored null falls back to isHandheld before it is flipped: if nothing is stored and
        // isHandheld is true, false is saved.
        repository.setSwapCodes(!(swap ?: isHandheld()))
        state.update { it.copy(tapped = false, confirmButton = null) }
    }

    fun onOptionSelected(value: String) {
        val me = state.value
        // Ignored while setup is hidden or busy, and for any value not shown on the current
        // screen.
        if (!me.isVisible() || me.busy) return
        for (row in buildOptions(me)) {
            if (row.contains(value)) {
                state.update { it.copy(step = value, tapped = true) }
                onStepAction(value)
                return
            }
        }
    }

    fun onDpadDirection(value: Direction) {
        val me = state.value
        // Records the pressed direction only on CONTROLLER during the setup screens.
        if (me.active && me.phase == null && me.screen == Screen.CONTROLLER) {
            state.update { it.copy(tapped = false, confirmButton = value) }
        }
    }

    companion object {
        /**
         * LOOK uses the same toggle path for "layout" and "theme".
         */
        val STYLE = setOf("layout", "theme", "dock", "grid_flow", "home_zoom", "minimal_art",
            "minimal_details", "minimal_counts", "minimal_align")
        val CONTROLLER_NAMES = listOf("nintendo", "xbox", "playstation")
        val REPORT_KEYS = setOf("crash", "usage")

        /** Read by the launcher screen, which uses nothing of it; what it holds the first commit does not show. */
        @JvmField
        val ITEMS: Set<Any> = emptySet()

        fun isHandheld(): Boolean {
            // For Nintendo the current swapCodes value is returned; for the other consoles the
            // result is true only when the device has no native swap.
            if (AppSettings.console.value == Console.Nintendo) return AppSettings.swapCodes.value
            return !DeviceQuirks.hasNativeSwap()
        }

        fun buildHomeTabs(me: SetupState): List<String> {
            // "romm" and "accounts" are always present. Example: no data folder chosen or saved,
            // and no emulators found, gives romm, accounts, data.
            return listOfNotNull(
                "romm",
                "accounts",
                if (me.dataFolder == null && me.savedDataFolder == null) "data" else null,
                if (!me.emulators.isNullOrEmpty() || me.emulatorApps.isNotEmpty()) "emulators" else null
            )
        }
    }

    /** The application as the setup's folder grant reads it (SuspendTask kind 13's persisted read and write grant). */
    @JvmField
    val context: android.content.Context = manager.application
}
