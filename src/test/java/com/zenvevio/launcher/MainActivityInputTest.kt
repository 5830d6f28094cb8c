package com.zenvevio.launcher

import android.view.InputDevice
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.InputSource
import unnamed.InputState

/** MainActivity takes the pad's input through GamepadInputActivity into the shared input state. */
@RunWith(RobolectricTestRunner::class)
class MainActivityInputTest {
    private fun pad(action: Int, keyCode: Int) =
        KeyEvent(0, 0, action, keyCode, 0, 0, 1, 0, 0, InputDevice.SOURCE_GAMEPAD)

    @Test
    fun aPadPressSwitchesFromTouchAndBGoesBack() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(MainActivity.isVisible.value)
        InputState.inputSourceState.updateState(null, InputSource.Touch)

        // the first D-pad press after touch only switches the source: its down and up are swallowed
        assertTrue(activity.dispatchKeyEvent(pad(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)))
        assertEquals(InputSource.Gamepad, InputState.inputSource.k.value)
        assertEquals(KeyEvent.KEYCODE_DPAD_DOWN, activity.pendingKeyCode)
        assertTrue(activity.dispatchKeyEvent(pad(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN)))
        assertNull(activity.pendingKeyCode)

        // B cancels on its release: the back dispatcher, where the launcher screen's back handler
        // keeps Home on screen
        assertTrue(activity.dispatchKeyEvent(pad(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_B)))
        assertFalse(activity.isFinishing)
        assertTrue(activity.dispatchKeyEvent(pad(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_B)))
        assertFalse(activity.isFinishing)
        controller.pause().stop()
        assertFalse(MainActivity.isVisible.value)
    }
}
