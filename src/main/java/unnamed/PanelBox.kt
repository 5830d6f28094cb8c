package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/**
 * The launcher screen's key handler (LauncherScaffold makes it as PanelBox kind 2 and hands it to
 * the screen box's key modifier, an hp1 from a Compose KeyEvent to whether it was handled).
 * Missing from the first commit; written from that call: a key becomes a NavAction by
 * [LauncherScreenKt.keyCodeToAction] and goes to [LauncherScreenKt.handleKeyAction] with the
 * event's type (the confirm button, which reaches the screen as DPAD_CENTER, as Confirm). The
 * call also hands it the setup view model, the display picker's visibility and
 * whether the setup panel shows; what the missing body did with the setup view model is not in the
 * first commit: here a key is left unhandled (false) while the picker or the setup panel shows.
 */
class PanelBox(
    @JvmField val setup: Any?,
    @JvmField val home: HomeViewModel,
    @JvmField val pickerVisible: MutableState<Boolean>,
    @JvmField val setupPanel: State<Boolean>,
    @JvmField val kind: Byte,
) : hp1 {
    override fun a(input: Any?): Any {
        val event = input as KeyEvent
        if (pickerVisible.value || setupPanel.value) return false
        val code = event.nativeKeyEvent.keyCode
        // GamepadInputActivity replays the confirm button as DPAD_CENTER, a key KeyMapper names no
        // button for; the screen takes it as Confirm
        val action = if (code == android.view.KeyEvent.KEYCODE_DPAD_CENTER) NavAction.Confirm
            else LauncherScreenKt.keyCodeToAction(code) ?: return false
        // handleKeyAction compares the type's packed value (Compose's KeyUp 1, KeyDown 2, Unknown 0)
        val type = when (event.type) {
            KeyEventType.KeyDown -> 2
            KeyEventType.KeyUp -> 1
            else -> 0
        }
        LauncherScreenKt.handleKeyAction(home, action, type)
        return true
    }
}
