package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/**
 * The launcher screen's key handler as LauncherScaffold makes it (PanelBox kind 2, handed to the
 * screen box's key modifier: an hp1 from a Compose KeyEvent to whether it was handled). The first
 * commit has its body under another name, KeyEventHandler2's default branch, which waits in
 * KeyEventHandler2.2.java (the launcher view model's display transitions and stick actions, the
 * setup grid's keys are missing); this is the part of that branch that builds: a key is left
 * unhandled while the display picker shows, and otherwise becomes a NavAction by
 * [LauncherScreenKt.keyCodeToAction] that goes to [LauncherScreenKt.handleKeyAction] with the
 * event's type. While the setup panel shows the branch hands keys to the setup grid
 * (GridRenderer.onKey, missing) and claims any key that the grid takes or that names a launcher
 * action: here the grid takes none, so a key is claimed when it names an action. The confirm button reaches
 * the screen as DPAD_CENTER (GamepadInputActivity replays it so), a key KeyMapper names no button
 * for: it is taken as Confirm.
 */
class PanelBox(
    @JvmField val setup: Any?,
    @JvmField val home: HomeViewModel,
    @JvmField val pickerVisibleState: lp3,
    @JvmField val setupPanelState: lp3,
    @JvmField val kind: Byte,
) : hp1 {
    @Suppress("UNCHECKED_CAST")
    val pickerVisible: MutableState<Boolean> get() = pickerVisibleState as Any as MutableState<Boolean>

    @Suppress("UNCHECKED_CAST")
    val setupPanel: State<Boolean> get() = setupPanelState as Any as State<Boolean>

    override fun a(input: Any?): Any {
        val event = input as KeyEvent
        if (pickerVisible.value) return false
        val code = event.nativeKeyEvent.keyCode
        if (setupPanel.value) return LauncherScreenKt.keyCodeToAction(code) != null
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
        // While the settings are open they take the screen's keys (pressed, not released)
        val settings = home.app.settingsViewModel
        if (settings.state.value.open) {
            if (type == 2) settings.onNavAction(action)
            return true
        }
        LauncherScreenKt.handleKeyAction(home, action, type)
        return true
    }
}
