package unnamed

/** One attached display as DisplayRouter measured it (physical pixels). */
class DisplayInfo(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val isDefault: Boolean,
) {
    /** Long side over short side, so a landscape and a portrait panel of one shape compare equal. */
    fun aspectRatio(): Float {
        val long = maxOf(width, height).toFloat()
        val short = minOf(width, height).coerceAtLeast(1).toFloat()
        return long / short
    }
}

/**
 * Which display plays the primary (stage) and which the secondary (console) role. Before the first
 * measurement the display list is null and the state is not ready.
 */
class DisplayState(
    @JvmField val displays: List<DisplayInfo>?,
    @JvmField val primary: DisplayInfo?,
    @JvmField val secondary: DisplayInfo?,
) {
    /** Kotlin's default-argument form: mask bit 0 leaves displays unset (null), bits 1 and 2 the roles. */
    constructor(mask: Int, displays: List<DisplayInfo>?) : this(if (mask and 1 != 0) null else displays, null, null)

    fun isReady(): Boolean = displays != null

    /** The displays measured (none before the first measurement): the settings builder's name for them. */
    @JvmField val screens: List<DisplayInfo> = displays ?: emptyList()

    fun getPrimary(): DisplayInfo? = primary

    fun hasSecondDisplay(): Boolean = primary != null && secondary != null

    fun isDualScreen(): Boolean = hasSecondDisplay()

    val stageDisplay: DisplayInfo? get() = primary

    val consoleDisplay: DisplayInfo? get() = secondary

    /**
     * The launcher screen's names for the two displays: the stage's and the panel's (console). They
     * are typed by its Java-visible name ScreenSize (stubs/unnamed/ScreenSize.java), which the build
     * binds back to DisplayInfo, so the cast is DisplayInfo's own.
     */
    @JvmField val mainScreen: ScreenSize? = primary as Any? as ScreenSize?

    @JvmField val panelScreen: ScreenSize? = secondary as Any? as ScreenSize?

    /** The role of display [displayId]: STAGE or CONSOLE, null for a display that plays neither. */
    fun stageOf(displayId: Int): DisplayStage? = when (displayId) {
        primary?.id -> DisplayStage.STAGE
        secondary?.id -> DisplayStage.CONSOLE
        else -> null
    }

    fun stageFor(displayId: Int): DisplayStage? = stageOf(displayId)

    /** The other display than the main one, where the setup shows when it is not on the main display (SetupEventHandler's picker display). */
    fun getDisplayInfo(): DisplayInfo? = secondary
}

/** Re-measures the displays whenever one is added, removed or changed. */
class DisplayListener(val router: DisplayRouter) : android.hardware.display.DisplayManager.DisplayListener {
    override fun onDisplayAdded(displayId: Int) = router.updateDisplays()
    override fun onDisplayRemoved(displayId: Int) = router.updateDisplays()
    override fun onDisplayChanged(displayId: Int) = router.updateDisplays()
}
