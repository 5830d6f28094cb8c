/*
 * Composes the now-playing card on its own inside a Row, through PanelSteps.show, and reads back
 * its texts. The callback given to the card appends each control it receives to a list, so a click
 * can be checked by the control handed on. The tests cover paused media with a null name and blank
 * artist, and no media at all.
 */
package com.zenvevio.launcher

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.NowPlayingInfo
import unnamed.PlayerCard
import unnamed.ThemeRegistry
import unnamed.Transformer
import unnamed.WindowConfig

/**
 * The first commit's now-playing card composed alone: what it shows for paused media without an app
 * name or artist, without media, and which control a button hands on.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerCardRulesTest {
    private val theme = ThemeRegistry.buildScheme("default", true, false)

    private fun card(media: NowPlayingInfo?, controls: MutableList<Any>) = PanelSteps.show(RuntimeEnvironment.getApplication()) {
        // Each control the card hands on is appended to controls; applyPair composes the card in
        // the current composer.
        Row { PlayerCard(120f, theme, 340f, WindowConfig(1f), media, null, Transformer { controls += it; Unit }).applyPair(currentComposer, 0) }
    }

    @Test
    fun pausedMediaWithoutAppOrArtistShowsPlayerAndPlayAndHandsOnItsControl() {
        val controls = mutableListOf<Any>()
        // The title is the only text shown besides the header; a null and a blank-space field add
        // no line. Not playing shows "Play".
        val activity = card(NowPlayingInfo("com.example.radio", null, "Night Drive", " ", false, null), controls)
        assertEquals(listOf("PLAYER", "Night Drive", "Previous", "Play", "Next"), PanelSteps.texts(activity))
        PanelSteps.click(activity, "Play")
        PanelSteps.click(activity, "Previous")
        // Play hands on TOGGLE and Previous hands on PREVIOUS, in click order.
        assertEquals("[TOGGLE, PREVIOUS]", controls.toString())
    }

    @Test
    fun withoutMediaTheCardSaysNothingIsPlayingAndHasNoButtons() {
        val activity = card(null, mutableListOf())
        // With null media, only the header and "Nothing playing" show, and there are no control
        // buttons.
        assertEquals(listOf("PLAYER", "Nothing playing"), PanelSteps.texts(activity))
    }
}
