package com.zenvevio.launcher

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDisplayManager
import unnamed.Encoder
import unnamed.NavAction
import unnamed.SettingsCategory
import unnamed.ToggleItem

/**
 * The settings view model's rules: the screens page needs a second display; a choice opens as its
 * own page (the builder's ChoicePage); the restore asks for a second press; a source needing a key
 * stays off and says so.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    private val vm get() = Encoder.get(app).settingsViewModel

    @After
    fun forget() = vm.close()

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) HomeSteps.idle(20)
        check(condition()) { "timed out: " + vm.state.value }
    }

    @Test
    fun theScreensPageIsOfferedOnlyWithASecondDisplay() {
        assertFalse(vm.categories().contains(SettingsCategory.SCREENS))
        ShadowDisplayManager.addDisplay("w960dp-h540dp")
        // the display router measures the new display on the main looper
        HomeSteps.idle(50)
        assertEquals(SettingsCategory.SCREENS, vm.categories()[4])
        vm.open()
        vm.navigateTo(SettingsCategory.SCREENS)
        await { vm.state.value.rows.isNotEmpty() }
        assertEquals(listOf("dual_screen", "swap_screens", "launch_screen_mode"), vm.state.value.rows.map { it.key })
        // Back from it puts the focus on it in the list
        vm.onNavAction(NavAction.Back)
        assertEquals(4, vm.state.value.focus)
    }

    @Test
    fun aSourceThatNeedsAKeyStaysOffAndThePageSaysWhy() {
        vm.open()
        vm.navigateTo(SettingsCategory.ART)
        await { vm.state.value.rows.any { it.key == "src_steamgriddb" } }
        while ((vm.state.value.rows[vm.state.value.focus]).key != "src_steamgriddb") vm.onNavAction(NavAction.Down)
        assertFalse((vm.state.value.rows[vm.state.value.focus] as ToggleItem).checked)
        vm.onNavAction(NavAction.Confirm)
        await { vm.state.value.notice != null }
        assertEquals("steamgriddb: add its account or key first", vm.state.value.notice)
        HomeSteps.idle(200)
        assertFalse((vm.state.value.rows.first { it.key == "src_steamgriddb" } as ToggleItem).checked)
    }

    @Test
    fun aChoiceOpensAsItsOwnPageAndItsOptionIsTaken() {
        vm.open()
        vm.navigateTo(SettingsCategory.LOOK)
        await { vm.state.value.rows.isNotEmpty() }
        while (vm.state.value.rows[vm.state.value.focus].key != "browse_screen") vm.onNavAction(NavAction.Down)
        vm.onNavAction(NavAction.Confirm)
        await { vm.state.value.chosen != null }
        assertEquals(listOf("Settings", "Look", "Home on"), vm.state.value.breadcrumb)
        // Back leaves the choice as it was
        vm.onNavAction(NavAction.Back)
        await { vm.state.value.breadcrumb == listOf("Settings", "Look") }
        assertEquals("AUTO", SettingsSteps.labelPosition(app))
        // A on the other option (Top, above the Bottom shown) takes it
        vm.onNavAction(NavAction.Confirm)
        await { vm.state.value.chosen != null }
        vm.onNavAction(NavAction.Up)
        vm.onNavAction(NavAction.Confirm)
        await { SettingsSteps.labelPosition(app) != "AUTO" && vm.state.value.chosen == null }
        assertEquals("TOP", SettingsSteps.labelPosition(app))
    }

    @Test
    fun theRestoreAsksForASecondPressAndMovingAwayForgetsIt() {
        vm.open()
        vm.navigateTo(SettingsCategory.LIBRARY)
        await { vm.state.value.rows.isNotEmpty() }
        while (vm.state.value.rows[vm.state.value.focus].key != "restore") vm.onNavAction(NavAction.Down)
        vm.onNavAction(NavAction.Confirm)
        await { (vm.state.value.rows.first { it.key == "restore" } as unnamed.ActionItem).value == "Press again" }
        vm.onNavAction(NavAction.Up)
        vm.onNavAction(NavAction.Down)
        assertEquals(null, vm.state.value.focusKey)
        // two presses with no data folder: nothing to restore, said through the notifier
        vm.onNavAction(NavAction.Confirm)
        vm.onNavAction(NavAction.Confirm)
        await { Encoder.get(app).homeUi().notice.value != null }
        assertEquals("No backup in the data folder yet", Encoder.get(app).homeUi().notice.value)
    }
}
