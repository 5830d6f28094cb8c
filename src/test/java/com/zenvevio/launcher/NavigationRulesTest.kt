/*
 * Checks that the action built for kind 23 starts exactly one activity, the full Wi-Fi settings,
 * when that settings screen is the only one registered for it.
 */
package com.zenvevio.launcher

import android.app.Application
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Encoder
import unnamed.SettingsNavigationAction

/** SettingsNavigationAction's Wi-Fi kind (23): where the panel cannot open, the full Wi-Fi settings do. */
@RunWith(RobolectricTestRunner::class)
class NavigationRulesTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @Test
    fun withoutTheWiFiPanelTheFullWiFiSettingsOpen() {
        // With activity checks on, starting an intent that no registered activity resolves throws,
        // so only intents the test registers can start.
        shadowOf(app).checkActivities(true)
        val wifi = ComponentName("com.android.settings", "com.android.settings.WifiSettings")
        shadowOf(app.packageManager).addActivityIfNotPresent(wifi)
        // The default category is needed because an implicit start only resolves activities whose
        // filter has it.
        shadowOf(app.packageManager).addIntentFilterForActivity(wifi, IntentFilter("android.settings.WIFI_SETTINGS").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        SettingsNavigationAction(Encoder.get(app).homeViewModel, 23).b()
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(app).nextStartedActivity.action)
        // The first read consumed the one started intent; null here proves nothing else was
        // started.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
