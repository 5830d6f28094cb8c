package unnamed

import android.view.InputDevice
import kotlinx.coroutines.flow.StateFlow

/**
 * The shared input state that GamepadInputActivity feeds: where input comes from (touch, gamepad,
 * keyboard), which controller is attached and whether its face buttons are swapped, and the
 * one-shot listeners a screen sets to take the next key (rebinding, a confirm, a direction).
 * Missing from the first commit; written from its callers with the members they use.
 */
object InputState {
    /** Set by the first input that told the source; until then onCreate may default to gamepad. */
    @JvmField
    @Volatile
    var sourceDetected = false

    @JvmField
    val inputSourceState = DialogHost(InputSource.Touch)

    @JvmField
    val inputSource = StateView(inputSourceState)

    @JvmField
    val controllerType = DialogHost(ConsoleType.Positional)

    /** A pad that is not Nintendo's but has Nintendo's face-button labels (B right of A). */
    @JvmField
    val nintendoLayout = DialogHost(false)

    @JvmField
    val buttonLayoutState = DialogHost(ButtonLayout(false))

    @JvmField
    val buttonLayout = StateView(buttonLayoutState)

    @JvmField
    @Volatile
    var rebindListener: RebindListener? = null

    @JvmField
    @Volatile
    var pendingConfirm: ConfirmListener? = null

    @JvmField
    @Volatile
    var pendingDirection: DirectionListener? = null

    /** A Nintendo-labelled pad swaps A with B and X with Y, so the buttons act by position. */
    @JvmStatic
    fun swapFaceButtons(): Boolean = nintendoLayout.value == true
}

/** Stands for kotlinx's ReadonlyStateFlow (asStateFlow()) under R8's shape: k is the state it reads. */
class StateView(@JvmField val k: StateFlow<Any?>)

/** Which button confirms: swapped makes B confirm and A cancel. */
class ButtonLayout(@JvmField val swapped: Boolean)

/** Takes the next raw key while a button is being rebound (down true on press, false on release). */
fun interface RebindListener {
    fun onKeyChanged(keyCode: Int, down: Boolean)
}

/** Takes the next release of A (true) or B (false). */
fun interface ConfirmListener {
    fun onResult(confirmed: Boolean)
}

/** Takes the next release of A or B as the face-button position it names. */
fun interface DirectionListener {
    fun onDirection(direction: Direction)
}

/** A face button by its position on the pad, in the first commit's order (ControllerButtonKt.buttonLabel switches on it). */
enum class Direction { South, East, West, North }

/** The controller family, by its face-button labels; Positional names buttons by position. */
enum class ConsoleType { Xbox, PlayStation, Nintendo, Positional }

object ControllerPreferences {
    /** The family of [device] by its vendor (Microsoft, Sony, Nintendo) or a Nintendo name. */
    @JvmStatic
    fun fromDevice(device: InputDevice): ConsoleType = when {
        device.vendorId == 0x045E -> ConsoleType.Xbox
        device.vendorId == 0x054C -> ConsoleType.PlayStation
        device.vendorId == 0x057E || device.name.orEmpty().contains("Nintendo", true) -> ConsoleType.Nintendo
        else -> ConsoleType.Positional
    }
}

object ControllerQuirks {
    /** Set when the user picked a controller layout, which then wins over the detected one. */
    @JvmField
    @Volatile
    var layoutOverride = false

    @JvmStatic
    fun hasLayoutOverride(): Boolean = layoutOverride
}
