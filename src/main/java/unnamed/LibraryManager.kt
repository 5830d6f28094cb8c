package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import unnamed.lock.LockState

/**
 * Creates and wires the launcher's long-lived services, and holds the library scan,
 * PIN lock and device tier logic that the screens share.
 */
class LibraryManager(@JvmField val application: Application) {
    /** The application for the Java callers that read it through the getter (LaunchFrame, ClickHandler). */
    fun getApplication(): Application = application

    var relockJob: Job? = null
    val scope: CoroutineScope
    val settingsRepository: SettingsRepository
    val navigation: NavigationState
    val iconLoader: AppIconLoader
    val settingsState: StateFlow<Settings?>
    val deviceProfile: DeviceProfile
    val readyState: StateFlow<Boolean>
    val events: EventBus
    val gameLibrary: GameLibrary
    val libraryEntries: StateFlow<List<GameEntry>>
    val recentEntries: StateFlow<List<GameEntry>>
    val logoClient: CatalogClient
    val catalog: CatalogClient
    val coverStore: CoverStore
    val coverWatcher: LibraryWatcher
    val systemAccess: SystemAccess
    val accessMonitor: AccessMonitor
    val captureSession: CaptureSession
    val playSessions: PlaySessionTracker
    val controllers: ControllerMonitor
    val unlockedUntil: MutableStateFlow<Long>
    val lock: Any
    val lockState: StateFlow<LockState>
    val pinPrompt: MutableStateFlow<PinPrompt>
    val inputRouter: InputRouter
    val batteryMonitor: BatteryMonitor
    val overlayAccess: SystemAccess
    val onboarding: OnboardingController
    val debouncer: Debouncer
    val tierState: StateFlow<List<TextRenderMode>>
    val systemShortcuts: SystemShortcuts
    val appService: AppService
    val artDownloader: ArtDownloader
    val profilesLazy: Lazy<Any?>
    val deferredServicesLazy: Lazy<Any?>
    val backdropStore: BackdropStore
    val homeUiLazy: Lazy<Any?>
    val themesLazy: Lazy<Any?>
    val romsLazy: Lazy<Any?>
    val biosLazy: Lazy<Any?>
    val homeWidgets: HomeWidgetUpdater
    val launchesLazy: Lazy<Any?>
    val clockFace: ClockFace
    val clockRenderer: ClockRenderer
    val platformsLazy: Lazy<Any?>
    /** The art picker's sources and store (see ArtStore). */
    @JvmField val artStore = ArtStore(application, this)

    /** The backups in the data folder (Backups.kt). */
    val backups by lazy { BackupScheduler(application, settingsRepository) }

    /** The accounts' connection tests (AccountTests.kt). */
    val scraperClient by lazy { ScraperClient() }
    /** Notifications and media sessions from ClamshellNotificationListener. */
    @JvmField val notificationController = NotificationController()

    init {
        // SupervisorJob keeps one failing startup coroutine from cancelling the others.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        settingsRepository = SettingsRepository(application)
        navigation = NavigationState()
        iconLoader = AppIconLoader(application)
        // Holds null until the repository first emits.
        settingsState = settingsRepository.settings.stateIn(scope, SharingStarted.Eagerly, null)

        val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // Divides bytes by 1024^3, so 4,294,967,296 bytes gives 4.0. Just under 3.5 falls into the
        // LITE branch below.
        val ramGb = memoryInfo.totalMem / 1.073741824E9
        var soc = "unknown"
        // SOC_MODEL exists from API 31. Otherwise HARDWARE and then BOARD are tried, skipping
        // blank or "unknown" values. If both fail, soc stays "unknown" and only the RAM checks can
        // decide.
        if (Build.VERSION.SDK_INT < 31 || Build.SOC_MODEL == "unknown") {
            val fallback = listOf(Build.HARDWARE, Build.BOARD).firstOrNull { !it.isBlank() && it != "unknown" }
            if (fallback != null) {
                soc = fallback
            }
        } else {
            soc = Build.SOC_MODEL
        }
        // Chip names are matched in lower case; the original spelling is kept for display
        val socKey = soc.lowercase()
        val entryLevelSoc = ChipCatalog.entryLevel.any { socKey.contains(it) }
        // The first matching branch wins, so any memory limit outranks the chip checks. A flagship
        // chip with 3 GB RAM is LITE. Entry-level names match anywhere in the chip name, flagship
        // names only as a prefix and only with at least 6 GB.
        val computed: Pair<TextRenderMode, String> = when {
            activityManager.isLowRamDevice -> TextRenderMode.LITE to "Android reports a low-RAM device"
            ramGb < 3.5 -> TextRenderMode.LITE to "%.1f GB RAM".format(ramGb)
            activityManager.memoryClass <= 192 -> TextRenderMode.LITE to "Small app heap (${activityManager.memoryClass} MB)"
            entryLevelSoc -> TextRenderMode.LITE to "Entry-level chip ($soc)"
            ramGb >= 6.0 && ChipCatalog.flagship.any { socKey.startsWith(it) } -> TextRenderMode.RICH to "Flagship chip ($soc)"
            else -> TextRenderMode.STANDARD to "Mid-range hardware"
        }
        deviceProfile = DeviceProfile(computed.first, ramGb, soc, computed.second)

        readyState = flow(ReadyCheck(0, null, this)).stateIn(scope, SharingStarted.Eagerly, false)
        events = EventBus.create()
        gameLibrary = GameLibrary(application)
        libraryEntries = gameLibrary.entries.stateIn(scope, SharingStarted.Eagerly, emptyList())
        recentEntries = gameLibrary.recentEntries.stateIn(scope, SharingStarted.Eagerly, emptyList())

        val context = application.applicationContext
        // The trailing slash keeps relative paths resolving under the last segment instead of
        // replacing it.
        val baseUrl = logoBaseUrl.let { if (it.endsWith("/")) it else "$it/" }
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.callTimeout(30L, TimeUnit.SECONDS)
        logoClient = CatalogClient(context, baseUrl, clientBuilder.build())
        catalog = CatalogClient.getInstance(application)

        coverStore = CoverStore(application, Json, AppService(10))
        coverWatcher = LibraryWatcher(application, coverStore, scope, true)
        systemAccess = SystemAccess(application)
        accessMonitor = AccessMonitor(systemAccess, 20)
        captureSession = CaptureSession()
        playSessions = PlaySessionTracker(SessionMonitor(application, scope), ManagerProvider(this, 0))
        controllers = ControllerMonitor(application)
        val shortcutPublisher = ShortcutPublisher(application, scope)
        unlockedUntil = MutableStateFlow(0L)
        lock = Any()
        // Reports Off until settings arrive.
        lockState = combine(MappedFlow(settingsState, 3), unlockedUntil, LockStateCombiner())
            .stateIn(scope, SharingStarted.Eagerly, LockState.Off)
        pinPrompt = MutableStateFlow<PinPrompt>(PinPrompt.Hidden)
        val libraryWatcher = LibraryWatcher(application, captureSession, gameLibrary, scope)
        inputRouter = InputRouter()
        batteryMonitor = BatteryMonitor(application)
        overlayAccess = SystemAccess(application, 27)
        onboarding = OnboardingController.getInstance(application)
        debouncer = Debouncer(ManagerAction(this, 1), 4)
        @Suppress("UNCHECKED_CAST")
        tierState = ManagedFlow(settingsRepository.settings, this, 0)
            .stateIn(scope, SharingStarted.Eagerly, listOf(computed.first)) as StateFlow<List<TextRenderMode>>
        systemShortcuts = SystemShortcuts(application)
        appService = AppService(application, scope)
        artDownloader = ArtDownloader(application, systemShortcuts, catalog.store, scope)
        profilesLazy = lazy(ManagerProvider(this, 4))
        deferredServicesLazy = lazy(ManagerProvider(this, 5))
        backdropStore = BackdropStore(application)
        homeUiLazy = lazy(ManagerProvider(this, 6))
        themesLazy = lazy(ManagerProvider(this, 7))
        romsLazy = lazy(ManagerProvider(this, 8))
        biosLazy = lazy(ManagerProvider(this, 9))
        homeWidgets = HomeWidgetUpdater(application, settingsRepository, scope)
        launchesLazy = lazy(ManagerProvider(this, 1))
        clockFace = ClockFace(application)
        clockRenderer = ClockRenderer(clockFace)
        platformsLazy = lazy(ManagerProvider(this, 2))

        libraryWatcher.start()
        PlaySessions.register(playSessions)
        scope.launch(block = ManagerJob(this, null, 6))
        AppLifecycle.observe(shortcutPublisher)
        // LibraryStartup step 0 (the file store) waits in LibraryStartup.2.kt.
        val controllerSummary = combine(controllers.connected(), controllers.devices(), PairCombiner(0))
            .distinctUntilChanged()
        shortcutPublisher.bind(
            combine(
                MappedFlow(settingsState, 3),
                captureSession.pendingTarget,
                captureSession.progress,
                captureSession.errors,
                controllerSummary,
                ShortcutCombiner(null),
            )
        )
        onboarding.onDone = ManagerProvider(this, 3)
        scope.launch { LibraryStartup(this@LibraryManager)(this, 1) }
        // LibraryStartup step 5 is launched at the end of the class, once every member is set.
        scope.launch { LibraryStartup(this@LibraryManager)(this, 2) }
        scope.launch(block = SettingsObserver(this, null, 0))
        scope.launch(block = StatusObserver(0, null, this))
        scope.launch(block = ManagerJob(this, null, 0))
        // LibraryStartup step 4 (the scan state) waits in LibraryStartup.2.kt.
        scope.launch(block = ManagerJob(this, null, 1))
        scope.launch(block = ManagerJob(this, null, 2))
        scope.launch(block = ManagerJob(this, null, 3))
        scope.launch(block = ManagerJob(this, null, 4))
        scope.launch(block = ManagerJob(this, null, 5))
        scope.launch(block = ManagerJob(this, null, 7))
        // The root shell probe follows the device access setting (ShellAccess.kt).
        scope.launch { followShellSetting() }
    }

    /**
     * The self-update (reached as Encoder.get(ctx).installer by InstallStatusReceiver): the
     * signed release feed check (from ReleaseFeed.defsBaseUrl, read here; verified with the
     * project's release key) and the APK download and install. Declared after init, which sets
     * the scope.
     */
    @JvmField
    val installer: ApkInstaller =
        ApkInstaller(application, UpdateChecker(application, ReleaseFeed.getLatestReleaseUrl(), Node(java.util.Base64.getDecoder().decode(RELEASE_PUBLIC_KEY))), scope, true)

    /** Which display plays the primary and which the secondary role (the dual-screen mode). */
    @JvmField
    val displayRouter: DisplayRouter = DisplayRouter(application)

    /** The launcher screen's names for the display router and the play session tracker. */
    @JvmField
    val displayMonitor: DisplayRouter = displayRouter

    @JvmField
    val displayTracker: PlaySessionTracker = playSessions

    /** The screens' view models, made on first use. */
    val homeViewModel: HomeViewModel by lazy { HomeViewModel(this) }

    /** The phone launcher's home store and launchable apps (see HomeRepository), made on first use. */
    val homeRepository: HomeRepository by lazy { HomeRepository(application, gameLibrary.database, scope) }

    /**
     * Opens the art setup; when it is reached from setup and not replacing art,
     * missing art is fetched in the background first.
     */
    suspend fun openArtSetup(
        mode: FetchMode = FetchMode.MISSING,
        entryPoint: EntryPoint = EntryPoint.YOU,
    ): Any? {
        // The fetch runs in the manager scope and does not delay opening the setup.
        if (entryPoint == EntryPoint.SETUP && mode != FetchMode.REPLACE) {
            scope.launch(block = ArtFetchJob(this, null, 1))
        }
        return onboarding.open(SetupStep.LIBRARY, null, mode, entryPoint, false)
    }

    suspend fun awaitStartup() {
        // Waits at most five seconds. On timeout it returns normally and the result is dropped.
        withTimeoutOrNull(5000L) { LibraryStartup(this@LibraryManager)(this, 3) }
    }

    suspend fun refreshLogos(): Any {
        val counts = gameLibrary.countsBySystem.first()
        // Systems with no games are left out of the logo check.
        val systemIds = counts.filter { it.value > 0 }.keys
        val client = logoClient
        val prefs = client.prefs
        // Logo checks are limited to one every five minutes
        val wait = prefs.getLong("checked_now_at", 0L) + 300000L - System.currentTimeMillis()
        return if (wait > 0L) {
            Cooldown(wait)
        } else {
            // The time is stored before the refresh runs, so a failed refresh still starts the
            // five-minute cooldown.
            prefs.edit().putLong("checked_now_at", System.currentTimeMillis()).apply()
            client.refresh(systemIds, true)
        }
    }

    fun platforms(): PlatformRepository = platformsLazy.value as PlatformRepository

    fun homeUi(): HomeUi = homeUiLazy.value as HomeUi

    fun launches(): LaunchRepository = launchesLazy.value as LaunchRepository

    fun roms(): RomRepository = romsLazy.value as RomRepository

    fun romSyncRepository(): RomSyncRepository = rommSession(this)

    fun bios(): BiosRepository = biosLazy.value as BiosRepository

    fun profiles(): ProfileRepository = profilesLazy.value as ProfileRepository

    fun themes(): ThemeRepository = themesLazy.value as ThemeRepository

    /** Runs [callback] at once when unlocked, otherwise asks for the PIN first. */
    fun requireUnlock(reason: String, callback: UnlockCallback) {
        if (!isLocked()) {
            callback.onUnlocked()
            return
        }
        // Replaces any pending prompt; an earlier prompt's callback is then never called.
        pinPrompt.value = PinPrompt.Unlock(reason, callback)
    }

    fun isLocked(): Boolean = when (val state = lockState.value) {
        LockState.Off -> false
        is LockState.Locked -> true
        is LockState.Timed -> System.currentTimeMillis() >= state.until
    }

    /** Moves retired library styles to their replacement and resolves an automatic label position. */
    suspend fun migrateLibraryStyle() {
        val settings = settingsRepository.settings.first()
        // Once resolved, the position is no longer AUTO, so this runs only on the first call.
        if (settings.labelPosition == LabelPosition.AUTO) {
            val onTop = when (settings.libraryStyle) {
                LibraryStyle.SHELF -> settings.shelfLabelsOnTop
                LibraryStyle.SLATS -> settings.slatsLabelsOnTop
                else -> LibraryStyles.prefersTopLabels(settings)
            }
            settingsRepository.setLabelPosition(if (onTop) LabelPosition.TOP else LabelPosition.BOTTOM)
        }
        // Both steps run on the snapshot read above. An unchanged style returns early, even if the
        // label position was just written.
        val style = LibraryStyles.toSupported(LibraryStyles.canonical(settings.libraryStyle))
        if (style == settings.libraryStyle) {
            return
        }
        settingsRepository.setLibraryStyle(style)
        // Only the retired styles get a notice. Other remapped styles change silently.
        val notice = when (settings.libraryStyle) {
            LibraryStyle.SHELF -> "Shelf is retired \u2014 Library style is now Grid"
            LibraryStyle.SLATS -> "Slats is retired \u2014 Library style is now List"
            else -> null
        }
        if (notice != null) {
            homeUi().showNotice(notice)
        }
    }

    fun relock() {
        synchronized(lock) {
            relockJob?.cancel(null)
            relockJob = null
        }
        // Set outside the lock, so a concurrent correct PIN can still win the last write.
        unlockedUntil.value = 0L
    }

    suspend fun scanAndSync(
        entryPoint: EntryPoint = EntryPoint.SCAN,
        systemId: String? = null,
        fullRescan: Boolean = false,
    ): ScanResult {
        val folders = settingsRepository.settings.first().libraryFolders
        if (folders.isEmpty()) {
            return ScanResult.NoFolders
        }
        val catalogData = catalog.fetchCatalog()
        systemAccess.refresh()
        // Scan a single system only when it is known to the catalog
        val onlySystems = if (systemId != null && catalogData.systems.any { it.id == systemId }) {
            setOf(systemId)
        } else {
            null
        }
        val uris = folders.map { Uri.parse(it) }
        // A full rescan applies only to whole-library scans. A single-system scan never forces
        // one.
        val result = gameLibrary.scan(uris, catalogData.systems, onlySystems, fullRescan && onlySystems == null)
        // On any non-success result, provider notifications, widgets and shortcuts are left
        // untouched.
        if (result !is ScanResult.Success) {
            return result
        }
        // Games a restored backup named come back once the scan has found them.
        backups.source.applyPending()
        ProviderNotifier.notifyChanged(application, "library")
        ProviderNotifier.notifyChanged(application, "recents")
        homeWidgets.update()
        refreshSystemShortcuts()
        // Settings are read again after the scan, so changes made while it ran are honoured.
        if (settingsRepository.settings.first().syncProfileOnScan) {
            val profile = profiles().store.active.value
            if (profile != null) {
                ProfilePublisher.publish(application, profile, settingsRepository, systemId)
            }
        }
        if (settingsRepository.settings.first().fetchArtAfterScan) {
            // openArtSetup starts the SETUP background fetch itself, so returning here avoids
            // launching it twice.
            openArtSetup(entryPoint = entryPoint)
            return result
        }
        if (entryPoint == EntryPoint.SETUP) {
            scope.launch(block = ArtFetchJob(this, null, 1))
        }
        return result
    }

    fun mapDeviceTier(mode: StorageMode): TextRenderMode = when (mode) {
        StorageMode.AUTO -> deviceProfile.tier
        StorageMode.LITE -> TextRenderMode.LITE
        StorageMode.STANDARD -> TextRenderMode.STANDARD
        StorageMode.RICH -> TextRenderMode.RICH
    }

    /** Checks an entered PIN against the pending prompt. */
    fun submitPin(pin: String) {
        when (val current = pinPrompt.value) {
            PinPrompt.Hidden -> Unit
            is PinPrompt.Unlock -> {
                val settings = settingsState.value
                if (PasswordHasher.verify(pin, settings?.pinSalt, settings?.pinHash)) {
                    // Stay unlocked for five minutes
                    unlockedUntil.value = System.currentTimeMillis() + 300000L
                    // Shares the lock with relock() so cancelling and replacing relockJob cannot
                    // interleave.
                    synchronized(lock) {
                        relockJob?.cancel(null)
                        // Any earlier relock job is cancelled, so each correct PIN restarts the
                        // timer and only one relock is pending.
                        relockJob = scope.launch(block = ManagerJob(this, null, 10))
                    }
                    // The prompt is cleared before the callback runs, so a callback that opens a
                    // new prompt is not overwritten.
                    pinPrompt.value = PinPrompt.Hidden
                    current.callback.onUnlocked()
                    return
                }
                // A wrong PIN keeps the same request open and only marks it with an error.
                pinPrompt.value = PinPrompt.Unlock.withError(current)
            }
            is PinPrompt.SetPin -> {
                pinPrompt.value = PinPrompt.Hidden
                // The entered PIN is handed on unchecked; SetPin collects a new PIN rather than
                // verifying one.
                current.callback.onPin(pin)
            }
        }
    }

    fun captureFrame() {
        val session = captureSession
        val bitmap = clockRenderer.render(System.currentTimeMillis())
        // The bitmap is rendered outside the lock to keep the critical section short. A pending
        // target takes priority over one held in a PendingCapture status.
        synchronized(session) {
            session.prepare()
            var target = session.pendingTarget.value
            if (target == null) {
                target = (session.status.value as? PendingCapture)?.target()
            }
            if (target != null) {
                session.status.value = CompletedCapture(target, bitmap)
                session.result.value = CapturedFrame(target, bitmap)
                session.pendingTarget.value = null
            }
        }
        // Opens the preview whenever a result is present, including one left by an earlier
        // capture.
        if (captureSession.result.value != null) {
            homeUi().openCapturePreview()
        }
    }

    suspend fun refreshSystemShortcuts() {
        val catalogData = catalog.fetchCatalog()
        val counts = gameLibrary.countsBySystem.first()
        val systems = catalogData.systems
            .filter { (counts[it.id] ?: 0) > 0 }
            .sortedWith(SystemComparator(1))
            .map { Pair(it.id, it.name) }
        val withArt = gameLibrary.scannedSystemIds()
        systemShortcuts.update(systems, withArt)
        // Logo downloads keep being launched on each call until the LOGO kind is recorded as done.
        if (!settingsRepository.settings.first().artKindsDone.contains(ArtKind.LOGO.key())) {
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = PollingSuspendLambda(this, null, 0) as suspend CoroutineScope.() -> Unit)
        }
    }

    // Music, device state and frame rate: made on first use.
    /** The focused game's music through Media3 (PlayerVolumeDucker.post). */
    val musicDucker: PlayerVolumeDucker by lazy { PlayerVolumeDucker(application, scope).also { PlayerVolumeDucker.instance = it } }
    /** The status bar's device state: getState, kept fresh while its change flow (extra) is collected. */
    val deviceMonitor: DeviceStateMonitor by lazy { DeviceStateMonitor(application) }
    /** Frame metrics of the home activity's window, for the usage report's jank figure. */
    val frameRateMonitor = FrameRateMonitor()
    /** The focused game's music (MusicFollower), started with the home activity. */
    val musicFollower: MusicFollower by lazy { MusicFollower(this).also { scope.launch { it.run() } } }
    private val homeActivityWatch = HomeActivityWatch(this).also { application.registerActivityLifecycleCallbacks(it) }

    companion object {
        /** The console logo server; a setting, so that a run can point it at a local server. */
        @JvmField
        var logoBaseUrl = "https://art.example/logos/v1/"
    }

    /** The first-run setup (Java: getSetupViewModel()); it runs until the settings say onboarding is complete. */
    val setupViewModel: SetupViewModel by lazy { SetupViewModel(this).also { it.followOnboarding() } }

    /** The self-update's dialog on the launcher screen: idle, an offered update or a notice (their handlers set it back to idle). */
    @JvmField
    val updateState: MutableStateFlow<UpdateState> = MutableStateFlow(UpdateIdleState)

    /** The attached displays the launcher screen's display picker offers. */
    @JvmField
    val screenManager: ScreenManager = ScreenManager(displayRouter, scope)

    /** The display state as the setup's event handler reads it (stateHolder.stateFlow.flow). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val stateHolder = DisplayStateHolder(StateFlowHolder(displayRouter.state as StateFlow<DisplayState>))

    /** The companion's cover requests (Java: getCoverState()); the setup's accounts request clears it. */
    val coverState = CoverState()

    // UI sounds: made on first use (the home activity's start).
    /** Whether the home screen is shown (resumed; HomeActivityWatch): the music and UI sounds play only then. */
    val homeShown = MutableStateFlow(false)
    /** The UI sounds (SoundEffectPlayer): loaded on IO, played while the home screen is shown. */
    val soundPlayer: SoundEffectPlayer by lazy {
        SoundEffectPlayer(SoundScope(application, scope, Dispatchers.IO), FlagSource(homeShown))
    }
    /** Hands the sound settings and the home screen's focus moves and game launches to soundPlayer. */
    val soundFollower: SoundFollower by lazy { SoundFollower(this).also { scope.launch { it.run() } } }

    /** The settings screen's view model (its pages, their rows and changes; the art and accounts pages). */
    val settingsViewModel: SettingsViewModel by lazy { SettingsViewModel(this) }

    // the notifier the restore (RestoreBackupCoroutine) and the update actions call.
    fun notifier(): Notifier = Notifier(homeUi())

    // LibraryStartup step 5 (the provider's apps/prefs observers follow the settings
    // and the app preferences), launched with the other steps (here: after every member is set).
    init {
        scope.launch { LibraryStartup(this@LibraryManager)(this, 5) }
        // The swap-screens setting reverses the display roles (DisplayRouter.swapOrder).
        scope.launch { settingsRepository.settings.map { it.swapScreens }.distinctUntilChanged().collect { displayRouter.swapOrder = it; displayRouter.updateDisplays() } }
    }

    // the setup view model under the setup screens' name (MenuComposables.getNavigator).
    val navigator: SetupViewModel get() = setupViewModel

    // the library's counts as its empty state reads them (LibraryUiKt.libraryEmptyState: container.library.stats).
    @JvmField val library = LibraryStatsSource(gameLibrary.entries, scope)

    // The library's notices (SettingsItemAction kind 1, the licences page's "Console names and
    // logos" row, calls libraryState.showNotice(title, text)): shown as the settings page's dialog.
    val libraryState: SettingsViewModel get() = settingsViewModel

    // The settings view model as SettingsNavigationAction kind 9 hands it to the PIN-guarded
    // opening (navigator.app.getCurrentScreen()): the container's one settings view model.
    val currentScreen: SettingsViewModel get() = settingsViewModel

    // The settings' folder pick (UriPermissionPersister): the settings store it edits and reads,
    // and the library's refresh after a folder was added or picked again (a scan of the stored folders).
    val settingsStore: SettingsRepository get() = settingsRepository

    fun refresh(): Job = scope.launch { scanAndSync() }

    // The home screen's game actions (ClickHandler kind 25 reads homeVm.app.getLauncher()): one per container.
    val launcher: AppLauncher by lazy { AppLauncher(this) }

    // The stale-file cleaning (AppFileCleaner): the self-update's release check and its download folder.
    val updater: UpdateChecker get() = installer.source as UpdateChecker
    val storage: Storage get() = installer

    // The settings' rescan (UpdateActionCoroutine index 4): a scan of the stored folders.
    suspend fun rescanLibrary(): ScanResult = scanAndSync()

    /** The PIN challenge's state: dismissPinChallenge (MenuDismissAction kinds 4 and 5) sets it back to RomStatusReady. */
    @JvmField
    val signInState = DialogHost(RomStatusReady)

    // What PinActionCallback dismisses once a new PIN is saved, before the settings' dialog is
    // reset: the first commit has no body for it (only that callback calls it), so it does nothing.
    fun dismiss() {
    }

    /** SettingsItemAction kinds 4 and 5: the first commit has no body for it (only those calls), so it does nothing. */
    fun clearSignIn() {
    }

    /**
     * A PIN entered at the challenge (FunctionReferenceAdapter kinds 12 and 13, which no line makes):
     * the first commit has no body for it (only those calls), so it does nothing.
     */
    fun submitPinChallenge(pin: String) {
    }

    /** A PIN-guarded action (GameActionHandler's "Enter PIN" kinds): the action runs once unlocked, as [requireUnlock] runs it. */
    fun promptPin(title: String, action: unnamed.alias.run.Function0) = requireUnlock(title) { action.run() }
}

/** The PIN challenge's state when no challenge is open. */
data object RomStatusReady

/** The attached displays (the display router's measured list, empty before the first measurement). */
class ScreenManager(router: DisplayRouter, scope: CoroutineScope) {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val screens: StateFlow<List<DisplayInfo>> = (router.state as StateFlow<DisplayState>)
        .map { it.displays ?: emptyList() }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())
}

/**
 * The device profile under the getter's name, as ImageDownloader's download calls it
 * (repository.getDeviceProfile()): the container's [LibraryManager.deviceProfile], a Kotlin
 * property that Kotlin code does not call by its getter.
 */
fun LibraryManager.getDeviceProfile(): DeviceProfile = deviceProfile
