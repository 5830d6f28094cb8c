/*
 * Checks how MainActivity turns gamepad input into navigation. Right-stick samples on the Z and RZ
 * axes become a held direction, read back through stickDirection. Face buttons become confirm or
 * finish, depending on the shared button layout in InputState. Each test drives an activity built
 * after setup has finished, and reset puts the unswapped layout back afterwards.
 */
package com.zenvevio.launcher

import android.os.Looper
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ButtonLayout
import unnamed.InputState

/** GamepadInputActivity's rules: the stick as D-pad keys with hysteresis, and which button confirms. */
@RunWith(RobolectricTestRunner::class)
class GamepadRulesTest {
    // the setup done first: on a fresh install the setup's button check takes A and B
    private val activity = HomeSteps.finishSetup(org.robolectric.RuntimeEnvironment.getApplication())
        .let { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * InputState's layout is shared state outside the activity, so without this a swapped layout
     * left by one test would change how A and B act in the next.
     */
    @After
    fun reset() {
        InputState.buttonLayoutState.updateState(null, ButtonLayout(false))
    }

    /**
     * Builds a one-pointer joystick ACTION_MOVE that carries only the two stick axes and
     * dispatches it, so each call is one stick sample: x goes on AXIS_Z and y on AXIS_RZ.
     */
    private fun stick(x: Float, y: Float) {
        val coords = MotionEvent.PointerCoords().apply { setAxisValue(MotionEvent.AXIS_Z, x); setAxisValue(MotionEvent.AXIS_RZ, y) }
        val props = MotionEvent.PointerProperties().apply { id = 0 }
        val event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, arrayOf(props), arrayOf(coords), 0, 0, 1f, 1f, 1, 0, InputDevice.SOURCE_JOYSTICK, 0)
        activity.dispatchGenericMotionEvent(event)
    }

    @Test
    fun theStickPressesAtSixTenthsAndHoldsUntilBothAxesFallBelowThirtyFiveHundredths() {
        // Trace: 0.5 is under the 0.6 press threshold, so nothing is held. 0.7 on x passes it. At
        // (0.1, 0.5) the 0.5 is not below 0.35, so a direction stays held and follows the larger
        // axis. At (0.3, 0.3) both axes are below 0.35, which releases it. At (-0.5, 0), starting
        // from released and under 0.6, nothing is pressed.
        stick(0.5f, 0f)
        assertNull(activity.stickDirection)
        stick(0.7f, 0.2f)
        assertEquals(10004, activity.stickDirection) // right
        stick(0.1f, 0.5f)
        assertEquals(10002, activity.stickDirection) // still held: the larger axis, down
        stick(0.3f, 0.3f)
        assertNull(activity.stickDirection)
        stick(-0.5f, 0f)
        assertNull(activity.stickDirection)
    }

    @Test
    fun aSwappedLayoutConfirmsWithBAndCancelsWithA() {
        // The focused view records each key-down code it receives and consumes the event, so keys
        // shows what each button press was turned into on its way to content.
        val keys = mutableListOf<Int>()
        val target = View(activity).apply {
            isFocusable = true
            isFocusableInTouchMode = true
            setOnKeyListener { _, code, event -> if (event.action == KeyEvent.ACTION_DOWN) keys += code; true }
        }
        activity.setContentView(target)
        assertTrue(target.requestFocus())
        // Each press is a down followed by an up from a gamepad source.
        fun press(code: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach {
            activity.dispatchKeyEvent(KeyEvent(0, 0, it, code, 0, 0, 1, 0, 0, InputDevice.SOURCE_GAMEPAD))
        }

        // Runs pending main-looper work so that focus and anything posted during setup have
        // settled before the first press.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // With the default layout, A reaches the view as DPAD_CENTER. After the swap, B does,
        // while A never reaches the view and instead leaves the activity finishing.
        press(KeyEvent.KEYCODE_BUTTON_A)
        assertEquals(listOf(KeyEvent.KEYCODE_DPAD_CENTER), keys)
        InputState.buttonLayoutState.updateState(null, ButtonLayout(true))
        press(KeyEvent.KEYCODE_BUTTON_B)
        assertEquals(listOf(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_CENTER), keys)
        assertFalse(activity.isFinishing)
        press(KeyEvent.KEYCODE_BUTTON_A)
        assertTrue(activity.isFinishing)
    }
}
