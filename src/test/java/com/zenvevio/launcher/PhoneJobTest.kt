/*
 * Checks the phone launcher end to end through PhoneSteps. Three apps are installed, then read
 * back from the drawer. One is pinned to the home grid, and opening that pin must start the app's
 * launcher activity. The @After hook clears the shared database and LauncherApps list so the next
 * test starts empty.
 */
package com.zenvevio.launcher

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HomeRepository

/** The phone launcher: installed apps in the drawer, one pinned to the home grid and opened from there. */
@RunWith(RobolectricTestRunner::class)
class PhoneJobTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forget() = PhoneSteps.forget(app)

    @Test
    fun anInstalledAppPinnedToTheHomeGridOpensThroughLauncherApps() {
        PhoneSteps.installApp(app, "org.example.notes", "Notes", 3L)
        PhoneSteps.installApp(app, "org.example.atlas", "atlas", 1L)
        PhoneSteps.installApp(app, "org.example.blocks", "Blocks", 2L)
        // Mixed case shows the default order ignores case: "atlas" sorts before "Blocks", whatever
        // the install times 3, 1 and 2.
        assertEquals(listOf("atlas", "Blocks", "Notes"), PhoneSteps.apps(app, 3).map { it.label })

        PhoneSteps.pinApp(app, HomeRepository.HOME_GRID, "org.example.blocks")
        // Each provider row is cut at ", title", so only area, slot and package are compared.
        assertEquals(listOf("area=PAGES, slot=0, package_name=org.example.blocks"), PhoneSteps.query(app, "phone/pins").map { it.substringBefore(", title") })

        assertTrue(PhoneSteps.openPin(app, PhoneSteps.entries(app, HomeRepository.HOME_GRID).single()))
        val started = PhoneSteps.started(app)!!
        assertEquals(Intent.ACTION_MAIN, started.action)
        // The component is the "<package>.MainActivity" that installApp registered, shown in short
        // form.
        assertEquals("org.example.blocks/.MainActivity", started.component!!.flattenToShortString())
    }
}
