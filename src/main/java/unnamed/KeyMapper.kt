package unnamed

import android.view.KeyEvent

/** A launcher action button; the screens' hints and menus name keys by it. */
enum class KeyButton { Confirm, Back, Options, Search, Menu, Apps, PrevSystem, NextSystem }

/**
 * Gamepad key codes and the launcher buttons they act as. Missing from the first commit; written
 * from its callers (GamepadInputActivity, LauncherScreenKt, the key handlers): A confirms and B
 * goes back (KeyEventHandler2), the other buttons after Android's gamepad layout.
 */
object KeyMapper {
    private val buttons = mapOf(
        KeyEvent.KEYCODE_BUTTON_A to KeyButton.Confirm,
        KeyEvent.KEYCODE_BUTTON_B to KeyButton.Back,
        KeyEvent.KEYCODE_BUTTON_X to KeyButton.Options,
        KeyEvent.KEYCODE_BUTTON_Y to KeyButton.Search,
        KeyEvent.KEYCODE_BUTTON_START to KeyButton.Menu,
        KeyEvent.KEYCODE_BUTTON_SELECT to KeyButton.Apps,
        KeyEvent.KEYCODE_BUTTON_L1 to KeyButton.PrevSystem,
        KeyEvent.KEYCODE_BUTTON_R1 to KeyButton.NextSystem,
    )

    @JvmField
    val gamepadButtonCodes: Set<Int> = buttons.keys

    @JvmStatic
    fun fromKeyCode(keyCode: Int): KeyButton? = buttons[keyCode]

    /** [key] is a Compose key: the platform key code in the high 32 bits. */
    @JvmStatic
    fun buttonForKeyFlags(key: Long): KeyButton? = fromKeyCode((key ushr 32).toInt())

    @JvmStatic
    fun isKeyMappable(keyCode: Int): Boolean = keyCode in buttons

    @JvmStatic
    fun isGamepadButton(keyCode: Int): Boolean = KeyEvent.isGamepadButton(keyCode)

    @JvmStatic
    fun isDpadKey(keyCode: Int): Boolean = keyCode in KeyEvent.KEYCODE_DPAD_UP..KeyEvent.KEYCODE_DPAD_RIGHT
}
