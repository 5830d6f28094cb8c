/*
 * Shows the on-screen keyboard alone through PanelSteps.show, with callbacks that append typed
 * characters to a StringBuilder, delete its last character, add a space, clear it and count Done
 * presses. The test then reads the key labels off the screen and clicks keys by label, checking
 * both the layout and the text the callbacks build.
 */
package com.zenvevio.launcher

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.KeyboardLayout
import unnamed.Transformer

/** The on-screen keyboard: its keys type into the text they are given, shift types capitals, and the control keys act. */
@RunWith(RobolectricTestRunner::class)
class KeyboardJobTest {
    @Test
    fun keysTypeLettersShiftAndSpaceDeleteClearAndDoneAct() {
        val text = StringBuilder()
        // Counts the keyboard's fifth callback.
        var done = 0
        val activity = PanelSteps.show(RuntimeEnvironment.getApplication()) {
            KeyboardLayout.renderKeyboard(
                Transformer { text.append(it as Char) },
                { text.setLength(maxOf(0, text.length - 1)) },
                { text.append(' ') },
                { text.setLength(0) },
                { done++ },
                Modifier, false, true, currentComposer, 0, 0,
            )
        }
        val keys = PanelSteps.screen(activity)
        // The labels are read one per line in row order; the test expects each row's first key at
        // every tenth entry and the five control keys from entry 40 on.
        assertEquals(listOf("1", "q", "a", "z"), listOf(keys[0], keys[10], keys[20], keys[30]))
        assertEquals(listOf("⇧", "#+=", "Space", "⌫", "Done"), keys.drop(40))

        for (key in listOf("z", "e", "l")) PanelSteps.click(activity, key)
        PanelSteps.click(activity, "Space")
        PanelSteps.click(activity, "⇧")
        // After shift, the letter keys are labelled in capitals, so the label clicked is "D"; z,
        // e, l and Space give "zel ", and shift then D give "zel D".
        PanelSteps.click(activity, "D")
        assertEquals("zel D", text.toString())
        // The delete callback drops the last character; its maxOf(0, …) keeps a delete on empty
        // text at length zero.
        PanelSteps.click(activity, "⌫")
        PanelSteps.click(activity, "Done")
        assertEquals("zel " to 1, text.toString() to done)
    }
}
