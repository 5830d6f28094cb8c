/*
 * Builds the launcher's other background tasks as suspend blocks: the launch-time refresh, ROM
 * folder system detection, add-on download and install, a battery charging flow, the Home add-to
 * menus and default app seeding, emulator choice lists and system folder creation. Each function
 * only returns the block, which runs in the caller's scope. Several blocks read one value from a
 * flow with first(), so they act on that snapshot and not on later changes. addTargetToFolder and
 * hasMatchingEntry are plain helpers for the Home tasks.
 */
package unnamed

// The rest of LauncherTasks; backUpIfChanged, searchGames, handleArtAction and runAfterCheck are built
// (src/main/java/unnamed/LauncherTasks.kt).

import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Pruning and the system reload run on every call. The ROM folder refresh and the scan job run
 * only when scanOnLaunch is on.
 */
fun refreshOnLaunch(app: AppController): suspend CoroutineScope.() -> Unit = task@{
    val home = app.home
    // A failed migration does not stop the refresh
    runCatching { StoreMigration.run(LauncherDatabase.getInstance(app.context)) }
    val collections = app.games.collections.first()
    home.pruneCollections(collections, app.games::collectionGameIds)
    home.pruneMissing()
    app.reloadSystems()
    if (!app.settingsStore.settings.first().scanOnLaunch) {
        return@task
    }
    app.refreshRomFolders()
    app.startJob(JobKind.SCAN)
}

/**
 * Returns the first ROM folder, in settings order, for which detectSystem finds a system. Any
 * exception while parsing or reading a folder is swallowed by getOrNull and the next folder is
 * tried. Returns null when nothing matches or no folders are set.
 */
fun findSystemInRomFolders(app: AppController): suspend CoroutineScope.() -> GameSystem? = task@{
    val systems = app.systemCatalog.load().systems
    for (folder in app.settingsStore.settings.first().romFolders) {
        val system = runCatching {
            val contentResolver: ContentResolver? = app.context.contentResolver
            setOf("media", "images", "videos", "manuals", "downloaded_media", "snap", "boxart", "bios")
            val uri = Uri.parse(folder)
            if (contentResolver == null) {
                throw IllegalStateException("ContentResolver is required for Uri operations")
            }
            EmulatorMatcher.detectSystem(DocumentSource(contentResolver, uri), systems)
        }.getOrNull()
        if (system != null) {
            return@task system
        }
    }
    null
}

fun installRommAddOn(installer: AddOnInstaller): suspend CoroutineScope.() -> Unit = task@{
    val updateChecker = installer.updateChecker
    val status = installer.status
    // Status goes AddOnDownloading, then AddOnInstalling, and ends at AddOnFailed on any error; a
    // successful install leaves it at AddOnInstalling. The update check runs only when no add-on
    // release is known yet.
    status.value = AddOnDownloading(0.0f)
    if (updateChecker.latest.value?.addOn == null) {
        updateChecker.check(true)
    }
    val release = updateChecker.latest.value?.addOn
    if (release == null) {
        installer.status.value = AddOnFailed("Couldn't reach the download server")
        return@task
    }
    val download = runCatching {
        withContext(Dispatchers.IO) {
            installer.download(
                "romm", release.versionCode, release.url, release.checksum, "com.zenvevio.romm",
                InstallProgress(installer, 10)
            )
        }
    }
    // runCatching also catches cancellation, so rethrowing it keeps a cancelled coroutine from
    // showing as a failed download.
    val cancellation = download.exceptionOrNull()
    if (cancellation != null && cancellation is CancellationException) {
        throw cancellation
    }
    val failure = download.exceptionOrNull()
    if (failure == null) {
        val file = download.getOrThrow()
        status.value = AddOnInstalling
        val install = runCatching { installer.install(file, release.versionCode, "com.zenvevio.romm") }
        val installError = install.exceptionOrNull()
        if (installError != null) {
            Log.w("AppUpdater", "Add-on install failed", installError)
            status.value = AddOnFailed("Couldn't start the installer")
        }
    } else {
        Log.w("AppUpdater", "Add-on download failed", failure)
        // Only an AddOnDownloadException carries a message for the user; other errors show a
        // generic one.
        status.value = AddOnFailed(if (failure is AddOnDownloadException) failure.userMessage else "Download failed")
    }
}

/**
 * registerReceiver returns the sticky BATTERY_CHANGED intent or null, so the current charging
 * state is sent before any broadcast arrives, with null counting as not charging. awaitClose keeps
 * the producer open until the collector stops, then runs ReceiverCleanup.
 */
fun batteryUpdates(monitor: BatteryMonitor): suspend ProducerScope<Boolean>.() -> Unit = {
    val receiver = BatteryReceiver(this, monitor)
    val sticky = ContextCompat.registerReceiver(
        monitor.context, receiver, IntentFilter("android.intent.action.BATTERY_CHANGED"),
        ContextCompat.RECEIVER_NOT_EXPORTED
    )
    val charging = if (sticky != null) BatteryMonitor.isCharging(sticky) else false
    send(charging)
    awaitClose(ReceiverCleanup(this, monitor, receiver, 17))
}

/**
 * The folder is made under key -30 with the trimmed name, and the target is added into it. For a
 * FolderTarget, addTargetToFolder adds nothing, yet the message is still shown.
 */
fun addToNewFolder(viewModel: HomeViewModel, name: String, target: HomeTarget): suspend CoroutineScope.() -> Unit = {
    val folderId = viewModel.home.createFolder(-30L, name.trim())
    addTargetToFolder(target, viewModel, folderId)
    viewModel.showMessage("Added to " + name.trim())
}

/**
 * Offered folders are entries under key -30 whose folderId resolves in the folder map and whose
 * kind is REGULAR. For a FolderTarget, or a GameTarget with an origin, only the Home item is
 * shown. An item's second text marks where the target already is.
 */
fun showAddToHomeSheet(viewModel: HomeViewModel, target: HomeTarget): suspend CoroutineScope.() -> Unit = {
    val home = viewModel.home
    val entries = home.entries.first()
    val folders = home.folders.first()
    val homeFolders = (entries[-30L] ?: emptyList()).mapNotNull { entry ->
        entry.folderId?.let { folders[it] }
    }
    val regularFolders = homeFolders.filter { it.kind == FolderKind.REGULAR }
    val canUseFolders = target !is FolderTarget && (target as? GameTarget)?.origin == null
    val title = HomeTargetLabels.describe(target, viewModel).title
    val items = buildList {
        add(
            MenuItem(
                "Home", if (hasMatchingEntry(entries, target, -30L)) "On Home" else null,
                onClick = HomeMenuAction(viewModel, target, 1)
            )
        )
        if (canUseFolders) {
            for (folder in regularFolders) {
                add(
                    MenuItem(
                        folder.name, if (hasMatchingEntry(entries, target, folder.id)) "In " + folder.name else null,
                        onClick = FolderMenuAction(viewModel, folder, target, 18)
                    )
                )
            }
            add(MenuItem("New folder\u2026", onClick = HomeMenuAction(viewModel, target, 2)))
        }
    }
    viewModel.showSheet(ActionSheet("Add to Home", title, items))
}

/**
 * Reads the entries once, then removes each SPACE entry under key -30 by id.
 */
fun removeHomeSpaces(viewModel: HomeViewModel): suspend CoroutineScope.() -> Unit = {
    val entries = viewModel.home.entries.first()
    val spaces = (entries[-30L] ?: emptyList()).filter { it.kind == "SPACE" }
    for (entry in spaces) {
        viewModel.home.removeEntry(entry.id)
    }
}

/**
 * first { it.isNotEmpty() } suspends until at least one app is installed. The list read as dock
 * (key -20) is seeded only when it and the dock drafts are empty. The grid (key -10) is seeded
 * only when it and the grid drafts are empty.
 */
fun seedDefaultApps(viewModel: HomeViewModel): suspend CoroutineScope.() -> Unit = task@{
    val home = viewModel.home
    val apps = viewModel.appCatalog.installed.first { it.isNotEmpty() }
    val entries = home.entries.first()
    val grid = entries[-10L] ?: emptyList()
    val dock = entries[-20L] ?: emptyList()
    if (dock.isEmpty() && viewModel.dockDrafts.value.isEmpty()) {
        val candidates = apps.filter { it.category != AppCategory.GAME }
        // Each later pick excludes the earlier ones, so no app fills two roles.
        val dialer = candidates.firstOrNull {
            it.packageName.contains("dialer", true) || it.packageName.contains("phone", true)
        }
        val messages = candidates.firstOrNull {
            it != dialer && (it.packageName.contains("messaging", true) || it.packageName.contains("mms", true)
                || it.packageName.contains("sms", true) || it.packageName.contains("message", true))
        }
        val browser = candidates.firstOrNull {
            it != dialer && it != messages && (it.packageName.contains("chrome", true)
                || it.packageName.contains("browser", true) || it.packageName.contains("firefox", true))
        }
        val camera = candidates.firstOrNull {
            it != dialer && it != messages && it != browser && it.packageName.contains("camera", true)
        }
        val media = candidates.firstOrNull {
            it != dialer && it != messages && it != browser && it != camera
                && (it.packageName.contains("music", true) || it.packageName.contains("spotify", true)
                || it.packageName.contains("gallery", true) || it.packageName.contains("photos", true))
        }
        // Picks are ordered dialer, messages, browser, media, camera, then topped up to five from
        // the other non-game apps in list order. If only a dialer and a camera are found, the dock
        // gets those two plus the first three other non-game apps.
        val picks = ArrayList<AppInfo>()
        if (dialer != null) picks.add(dialer)
        if (messages != null) picks.add(messages)
        if (browser != null) picks.add(browser)
        if (media != null) picks.add(media)
        if (camera != null) picks.add(camera)
        for (app in candidates) {
            if (picks.size >= 5) {
                break
            }
            if (!picks.contains(app)) {
                picks.add(app)
            }
        }
        home.replaceEntries(-20L, picks.take(5).mapIndexed { index, app -> index to app.packageName })
    }
    if (grid.isNotEmpty() || viewModel.gridDrafts.value.isNotEmpty()) {
        return@task
    }
    // Entries are read again so apps just put in the dock stay out of the grid. The grid takes the
    // first 12 of the rest, at positions 0 to 11.
    val docked = (home.entries.first()[-20L] ?: emptyList()).mapNotNull { it.packageName }.toSet()
    val gridApps = apps.filter { it.category != AppCategory.GAME && !docked.contains(it.packageName) }.take(12)
    home.replaceEntries(-10L, gridApps.mapIndexed { index, app -> index to app.packageName })
}

/**
 * Only the emulator key changes. The saved launchConfig is carried over, or null if the system has
 * no saved choice.
 */
fun syncEmulatorEntry(
    viewModel: EmulatorSettingsViewModel,
    choice: EmulatorChoice,
    key: String
): suspend CoroutineScope.() -> Unit = {
    val app = viewModel.app
    val saved = app.games.emulatorChoice(choice.system.id)
    app.games.setEmulatorChoice(choice.system.id, key, saved?.launchConfig)
}

fun buildGameDisplayList(viewModel: EmulatorSettingsViewModel): suspend CoroutineScope.() -> Unit = {
    val app = viewModel.app
    val catalog = app.systemCatalog.load()
    app.emulators.reload()
    val counts = app.games.gameCountsBySystem.first()
    val savedChoices = app.games.emulatorChoices.first()
    val systems = catalog.systems.filter { (counts[it.id] ?: 0) > 0 }
    val matcher = app.emulators
    val systemIds = systems.map { it.id }
    val optionsBySystem = systemIds.mapNotNull { catalog.system(it) }.associateWith { matcher.optionsFor(it, catalog) }
    // Systems that more than one installed emulator app can play
    val conflicts = LinkedHashMap<GameSystem, List<EmulatorOption>>()
    for ((system, options) in optionsBySystem) {
        // Options from packages A, A and B give two distinct packages, so the system becomes a
        // choice, with options cut to the first of A and the first of B.
        if (options.map { it.app.packageName }.distinct().size > 1) {
            conflicts[system] = options
        }
    }
    val choices = systems.filter { conflicts.containsKey(it) }.map { system ->
        val options = conflicts.getValue(system).distinctBy { it.app.packageName }
        val savedKey = savedChoices[system.id]?.emulatorKey
        val saved = options.firstOrNull { it.key() == savedKey }
        // A saved key that matches no option falls back to the first option.
        val selected = saved?.key() ?: options.first().key()
        EmulatorChoice(system, options, selected)
    }
    val autoPicked = systems.filter { !conflicts.containsKey(it) }.mapNotNull { system ->
        val option = app.emulators.optionsFor(system, catalog).firstOrNull()
        // Systems without a conflict list "Name · label" for their first option. Systems with no
        // option go to the missing list, with the first recommended emulator's label as a hint
        // when the catalog has it.
        if (option != null) system.name + " \u00b7 " + option.emulator.label else null
    }
    val missing = systems.filter { app.emulators.optionsFor(it, catalog).isEmpty() }.map { system ->
        val hint = system.recommendedEmulators.firstOrNull()
        val suggestion = if (hint != null) catalog.emulator(hint.emulatorId)?.label else null
        var label = system.name
        if (suggestion != null) {
            label = label + " (try " + suggestion + ")"
        }
        label
    }
    viewModel.state.update {
        it.copy(
            emulatorChoices = choices,
            emulatorChoiceIndex = 0,
            autoPickedEmulators = autoPicked,
            missingEmulators = missing
        )
    }
}

/**
 * Each check ends the task with its own notice, so folders are made only when a primary folder
 * exists, isn't itself one system's folder, emulators are installed, and the missing list is
 * readable and non-empty.
 */
fun addRomFolders(viewModel: LibraryViewModel): suspend CoroutineScope.() -> Unit = task@{
    val app = viewModel.app
    val settings = viewModel.settingsStore.settings.first()
    val folderUri = RomFolders.primaryFolder(settings)
    if (folderUri == null) {
        viewModel.showNotice(
            "Pick a ROM folder first",
            "System folders go in a ROM folder, under Settings \u203a Library \u203a ROM folders."
        )
        return@task
    }
    val lastPathSegment = Uri.parse(folderUri).lastPathSegment
    val folderName = if (lastPathSegment != null) {
        // A last segment of "primary:Games/ROMs" gives "Games/ROMs" after the colon and "ROMs"
        // after the last slash. With no colon, the whole segment is used, and an empty result
        // becomes "your ROM folder".
        val afterVolume = lastPathSegment.substringAfter(':', lastPathSegment)
        afterVolume.substringAfterLast('/', afterVolume).ifEmpty { null } ?: "your ROM folder"
    } else {
        "your ROM folder"
    }
    val system = withContext(Dispatchers.IO) { viewModel.systemForFolder(folderUri) }
    if (system != null) {
        viewModel.showNotice(
            "This is one system's folder",
            folderName + " holds one system's games. Pick the folder above it as your ROM folder to add the others."
        )
        return@task
    }
    val emulators = withContext(Dispatchers.IO) { app.installedEmulators() }
    if (emulators.isEmpty()) {
        viewModel.showNotice("No emulators yet", "Install an emulator, then make folders for the systems it plays.")
        return@task
    }
    val missing = withContext(Dispatchers.IO) { app.missingSystemFolders(emulators) }
    // null means the folders couldn't be read, as opposed to an empty list when nothing is
    // missing.
    if (missing == null) {
        viewModel.showNotice("Can't read the ROM folders", "Pick them again under Settings \u203a Library \u203a ROM folders.")
        return@task
    }
    if (missing.isEmpty()) {
        viewModel.showNotice("Nothing to add", "Every system your emulators play has a folder already.")
        return@task
    }
    val created = withContext(Dispatchers.IO) { app.createSystemFolders(missing) }
    if (created == 0) {
        viewModel.showNotice(
            "Can't write in " + folderName,
            "Pick it again under Settings \u203a Library \u203a ROM folders, or add another one."
        )
        return@task
    }
    viewModel.showNotice(
        "Made " + created + " folders in " + folderName,
        "Each has a systeminfo.txt with the file types it takes. Copy games into them, then rescan."
    )
}

fun runWithHooks(task: TaskRun, body: TaskBody): suspend CoroutineScope.() -> Unit = {
    try {
        // onStart runs inside the try, so onFinish still runs when onStart or the body throws;
        // either hook may be null.
        task.onStart?.run()
        body.execute(task)
    } finally {
        task.onFinish?.run()
    }
}

suspend fun addTargetToFolder(target: HomeTarget, viewModel: HomeViewModel, parentId: Long) {
    when (target) {
        is GameTarget -> viewModel.home.addGame(parentId, target.game.id)
        is AppTarget -> viewModel.home.addApp(parentId, target.app.packageName)
        is FolderTarget -> Unit
    }
}

/**
 * Looks only at entries directly under parentId, and a missing key gives false. Folder and game
 * ids are checked for null first, so an entry without one never matches.
 */
fun hasMatchingEntry(map: Map<Long, List<HomeEntry>>, target: HomeTarget, parentId: Long): Boolean {
    val list = map[parentId] ?: emptyList()
    for (entry in list) {
        val matches = when (target) {
            is FolderTarget -> entry.folderId != null && entry.folderId == target.folder.id
            is GameTarget -> entry.gameId != null && entry.gameId == target.game.id
            is AppTarget -> entry.packageName == target.app.packageName
        }
        if (matches) return true
    }
    return false
}
