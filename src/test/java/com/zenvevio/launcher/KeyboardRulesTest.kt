package com.zenvevio.launcher

import android.view.KeyEvent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.KeyboardLayout
import unnamed.Transformer

/**
 * The keyboard's hardware keys (KeyEventHandler2 kind 0; the keyboard takes the focus onto the
 * second row's first key when its requestFocus argument is set): a printable character is typed on
 * its press only, Enter clicks the focused key (the key's own click comes first), and Backspace
 * and Escape run the keyboard's fifth and third arguments (the first commit's order: Done, Space).
 */
@RunWith(RobolectricTestRunner::class)
class KeyboardRulesTest {
    @Test
    fun hardwareKeysTypeOnPressAndRunTheControlKeysInTheFirstCommitsOrder() {
        val log = mutableListOf<String>()
        val activity = PanelSteps.show(RuntimeEnvironment.getApplication()) {
            KeyboardLayout.renderKeyboard(
                Transformer { log += "key ${it as Char}" }, { log += "delete" }, { log += "space" },
                { log += "clear" }, { log += "done" }, Modifier, true, true, currentComposer, 0, 0,
            )
        }
        fun send(action: Int, code: Int): Boolean =
            activity.dispatchKeyEvent(KeyEvent(action, code)).also { HomeSteps.idle(20) }

        assertEquals(true, send(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X))
        send(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_X)
        send(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)
        send(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)
        send(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        send(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ESCAPE)
        assertEquals(listOf("key x", "key q", "done", "space"), log)
    }
}
