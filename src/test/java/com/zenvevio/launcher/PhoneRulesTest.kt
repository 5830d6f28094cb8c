/*
 * Tests the phone launcher's rules on a Robolectric application. The drawer's sort setting and
 * hidden apps, how an app's kind is chosen, and pin slots per area and their removal are each
 * checked. The tests also cover launching on a given display, double-tap-to-sleep through the
 * accessibility service, and the wallpaper colour producer. Setup and reads go through PhoneSteps,
 * which waits on the main looper for the repository's app list, so each assertion sees the state
 * after the callbacks. @After clears the service instance, the wallpaper shadow and the database
 * so no state carries between tests.
 */
package com.zenvevio.launcher

import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.provider.Settings
import com.zenvevio.launcher.ui.home.mobile.SleepAccessibilityService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import unnamed.AccessibilityHelper
import unnamed.HomeRepository
import unnamed.ProcessType
import unnamed.drawerApps
import unnamed.wallpaperColorsProducer
import android.app.WallpaperColors
import android.app.WallpaperManager
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/** The phone launcher's rules: drawer order and kinds, pin placement, app preferences, double tap to sleep. */
@RunWith(RobolectricTestRunner::class)
class PhoneRulesTest {
    /**
     * Gives each test its own folder for ROM files, removed after the test.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forget() {
        // The service instance is cleared first, so a service set up by one test can't answer the
        // next test's double tap.
        SleepAccessibilityService.instance = null
        DeviceWallpaper.forget()
        PhoneSteps.forget(app)
    }

    private fun threeApps() {
        PhoneSteps.installApp(app, "org.example.notes", "Notes", 3L)
        PhoneSteps.installApp(app, "org.example.atlas", "atlas", 1L)
        PhoneSteps.installApp(app, "org.example.blocks", "Blocks", 2L)
    }

    /**
     * Applies the stored drawerSort to the listed apps and keeps only the labels, which is what
     * the assertions compare.
     */
    private fun drawer() = drawerApps(PhoneSteps.apps(app, 3), PhoneSteps.prefs(app).drawerSort).map { it.label }

    @Test
    fun theDrawerFollowsTheSortSettingAndLeavesHiddenAppsOut() {
        threeApps()
        // Waits until all three apps are listed before the first drawer read.
        PhoneSteps.apps(app, 3)
        assertEquals(listOf("atlas", "Blocks", "Notes"), drawer())
        PhoneSteps.set(app, PhoneSteps.drawerSort, "RECENTLY_INSTALLED")
        // Newest install first by install time: Notes (3), Blocks (2), atlas (1).
        assertEquals(listOf("Notes", "Blocks", "atlas"), drawer())

        PhoneSteps.set(app, PhoneSteps.drawerSort, "RECENTLY_USED")
        val blocks = PhoneSteps.apps(app, 3).single { it.label == "Blocks" }
        assertTrue(PhoneSteps.openApp(app, blocks, null))
        // Opening records lastOpenedAt through the repository, so the test waits for it before
        // sorting by recent use.
        PhoneSteps.appsWhen(app) { apps -> apps.any { it.lastOpenedAt != null } }
        // Opened first, then the never-opened in label order.
        assertEquals(listOf("Blocks", "atlas", "Notes"), drawer())

        PhoneSteps.hideApp(app, "org.example.atlas")
        // Hiding also goes through the repository asynchronously, so the test waits for the hidden
        // flag before reading the drawer.
        PhoneSteps.appsWhen(app) { apps -> apps.any { it.hidden } }
        assertEquals(listOf("Blocks", "Notes"), drawer())
        // The hidden flag is kept in the apps/prefs table as 1, keyed by package name.
        assertTrue(PhoneSteps.query(app, "apps/prefs").any { it.startsWith("package_name=org.example.atlas") && it.contains("hidden=1") })
    }

    @Test
    fun anAppIsAGameByTheUsersMarkElseAnEmulatorOrWhatItDeclares() {
        PhoneSteps.installApp(app, "org.ppsspp.ppsspp", "PPSSPP", 1L)
        PhoneSteps.installApp(app, "org.example.blocks", "Blocks", 2L, ApplicationInfo.CATEGORY_GAME)
        PhoneSteps.installApp(app, "org.example.notes", "Notes", 3L)
        val kinds = PhoneSteps.apps(app, 3).associate { it.label to (it.kind to it.systems) }
        // With no user mark and no declared category, this package is listed as an emulator with
        // one system, "psp".
        assertEquals(ProcessType.EMULATOR to listOf("psp"), kinds["PPSSPP"])
        // CATEGORY_GAME from the manifest makes Blocks a game with no systems.
        assertEquals(ProcessType.GAME to emptyList<String>(), kinds["Blocks"])
        assertEquals(ProcessType.APP to emptyList<String>(), kinds["Notes"])

        PhoneSteps.markGame(app, "org.example.notes", true)
        PhoneSteps.markGame(app, "org.example.blocks", false)
        // Waits until exactly one game is listed and it is Notes, so both marks have been applied.
        val marked = PhoneSteps.appsWhen(app) { apps -> apps.count { it.kind == ProcessType.GAME } == 1 && apps.any { it.label == "Notes" && it.kind == ProcessType.GAME } }
        // An explicit false mark overrides the declared CATEGORY_GAME.
        assertEquals(ProcessType.APP, marked.single { it.label == "Blocks" }.kind)
        assertEquals(
            listOf("package_name=org.example.blocks, hidden=0, is_game=0", "package_name=org.example.notes, hidden=0, is_game=1"),
            PhoneSteps.query(app, "apps/prefs").sorted(),
        )
    }

    @Test
    fun pinsAppendToTheirAreaAndUnpinningRemovesThem() {
        threeApps()
        PhoneSteps.apps(app, 3)
        PhoneSteps.pinApp(app, HomeRepository.DOCK, "org.example.notes")
        // The returned entry id is kept so this one pin can be removed by id later.
        val atlas = PhoneSteps.pinApp(app, HomeRepository.HOME_GRID, "org.example.atlas")
        PhoneSteps.pinApp(app, HomeRepository.DOCK, "org.example.blocks")
        PhoneSteps.pinApp(app, HomeRepository.HOME_GRID, "org.example.notes")
        fun pins() = PhoneSteps.query(app, "phone/pins").map { it.substringBefore(", title") }
        // Slots count up separately per area in the order pinned: PAGES 0 and 1, DOCK 0 and 1.
        // Notes appears in both areas.
        assertEquals(
            listOf(
                "area=PAGES, slot=0, package_name=org.example.atlas", "area=PAGES, slot=1, package_name=org.example.notes",
                "area=DOCK, slot=0, package_name=org.example.notes", "area=DOCK, slot=1, package_name=org.example.blocks",
            ),
            pins(),
        )
        kotlinx.coroutines.runBlocking { PhoneSteps.home(app).removeEntry(atlas) }
        // Notes was pinned twice, in PAGES and DOCK, so removing the app deletes 2 entries.
        kotlinx.coroutines.runBlocking { assertEquals(2, PhoneSteps.home(app).removeApp("org.example.notes")) }
        // Blocks keeps slot 1 after the dock's slot 0 is removed, so removal doesn't renumber the
        // rest.
        assertEquals(listOf("area=DOCK, slot=1, package_name=org.example.blocks"), pins())
    }

    @Test
    fun aGamePinnedToTheDockStartsInItsEmulator() {
        val (quest, _) = StopSteps.twoGames(app, tmp.newFolder("roms"))
        PhoneSteps.pinGame(app, HomeRepository.DOCK, quest.id)
        // Rows are cut at ", folder" and then ", title", so only area, slot and game id are
        // compared.
        assertEquals(listOf("area=DOCK, slot=0, game_id=${quest.id}"), PhoneSteps.query(app, "phone/pins").map { it.substringBefore(", folder") .substringBefore(", title") })
        // Each read of started() takes one recorded start, so this drains earlier starts before
        // the pin is opened.
        while (PhoneSteps.started(app) != null) Unit
        assertTrue(PhoneSteps.openPin(app, PhoneSteps.entries(app, HomeRepository.DOCK).single()))
        // The game opens in the emulator app rather than as a package of its own.
        assertTrue(PhoneSteps.started(app)!!.component!!.packageName.startsWith("com.retroarch"))
    }

    @Test
    fun anAppOpensOnTheDisplayAsked() {
        threeApps()
        val notes = PhoneSteps.apps(app, 3).single { it.label == "Notes" }
        assertTrue(PhoneSteps.openApp(app, notes, 2))
        // The display asked for reaches the started intent as its "launch_display" extra.
        assertEquals(2, PhoneSteps.started(app)!!.getIntExtra("launch_display", -1))
    }

    /**
     * Enabled, the service's flattened name is put second in the colon-separated enabled list,
     * after another service. Disabled, the setting is left unwritten.
     */
    private fun sleepService(enabled: Boolean): SleepAccessibilityService {
        if (enabled) {
            val name = ComponentName(app, SleepAccessibilityService::class.java).flattenToString()
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "other/.Service:$name")
        }
        val service = Robolectric.setupService(SleepAccessibilityService::class.java)
        // onServiceConnected is called by reflection to run the service's connect step as the
        // system would.
        ReflectionHelpers.callInstanceMethod<Any>(service, "onServiceConnected")
        return service
    }

    @Test
    fun aDoubleTapLocksTheScreenOnlyWithTheSettingOnAndTheServiceEnabled() {
        val service = sleepService(enabled = true)
        // With the setting off, a double tap does nothing even with the service enabled: false,
        // and no global action.
        assertFalse(AccessibilityHelper.sleepOnDoubleTap(app, PhoneSteps.prefs(app)))
        assertEquals(emptyList<Int>(), shadowOf(service).globalActionsPerformed)

        PhoneSteps.set(app, PhoneSteps.doubleTapSleep, true)
        assertTrue(AccessibilityHelper.sleepOnDoubleTap(app, PhoneSteps.prefs(app)))
        assertEquals(listOf(android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN), shadowOf(service).globalActionsPerformed)
        // Locking the screen starts no activity.
        assertNull(PhoneSteps.started(app))
    }

    @Test
    fun aDoubleTapWithTheServiceNotEnabledOpensTheAccessibilitySettings() {
        val service = sleepService(enabled = false)
        PhoneSteps.set(app, PhoneSteps.doubleTapSleep, true)
        assertFalse(AccessibilityHelper.sleepOnDoubleTap(app, PhoneSteps.prefs(app)))
        assertEquals(emptyList<Int>(), shadowOf(service).globalActionsPerformed)
        // With the setting on but the service not in the enabled list, the call returns false and
        // opens the accessibility settings.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, PhoneSteps.started(app)!!.action)
    }

    /** The state a Compose produceState gives its producer: the value, in a scope. */
    private class Produced(scope: CoroutineScope) : ProduceStateScope<WallpaperColors?>, CoroutineScope by scope {
        @Volatile override var value: WallpaperColors? = null
        override fun component1() = value
        override fun component2(): (WallpaperColors?) -> Unit = { value = it }
        /**
         * Suspends until the producer's coroutine is cancelled, then runs onDispose, so cancelling
         * the producer runs its clean-up.
         */
        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing = try { awaitCancellation() } finally { onDispose() }
    }

    @Test
    @Config(shadows = [DeviceWallpaper::class])
    fun theWallpaperColoursAreReadAtOnceAndAgainWhenTheWallpaperChanges() = runBlocking {
        val red = android.graphics.Color.valueOf(android.graphics.Color.RED)
        val blue = android.graphics.Color.valueOf(android.graphics.Color.BLUE)
        // Set before the producer starts, so its first read returns red.
        DeviceWallpaper.colors = WallpaperColors(red, null, null)
        val state = Produced(this)
        val producer = launch { wallpaperColorsProducer(app).invoke(state) }
        // Polls every 10 ms for at most 5 s until the first read has landed.
        withTimeout(5000) { while (state.value?.primaryColor != red) kotlinx.coroutines.delay(10) }
        // A FLAG_SYSTEM change must make the producer read the colours again.
        DeviceWallpaper.change(WallpaperColors(blue, null, null), WallpaperManager.FLAG_SYSTEM)
        withTimeout(5000) { while (state.value?.primaryColor != blue) kotlinx.coroutines.delay(10) }
        producer.cancel()
        producer.join()
        // After cancel and join, no wallpaper listener is left registered, so disposal
        // unregistered it.
        assertEquals(emptyList<Any>(), DeviceWallpaper.listeners)
    }

    @Test
    @Config(shadows = [DeviceWallpaper::class])
    fun aChangeOfTheLockScreenWallpaperAloneIsNotReadAgain() = runBlocking {
        val red = android.graphics.Color.valueOf(android.graphics.Color.RED)
        val blue = android.graphics.Color.valueOf(android.graphics.Color.BLUE)
        DeviceWallpaper.colors = WallpaperColors(red, null, null)
        val state = Produced(this)
        val producer = launch { wallpaperColorsProducer(app).invoke(state) }
        withTimeout(5000) { while (state.value?.primaryColor != red) kotlinx.coroutines.delay(10) }
        // Only the lock-screen flag is set, and that must not cause a read.
        DeviceWallpaper.change(WallpaperColors(blue, null, null), WallpaperManager.FLAG_LOCK)
        // Gives a read 300 ms to happen if the producer wrongly reacted.
        kotlinx.coroutines.delay(300)
        // One read of the system wallpaper: the first one, not repeated.
        assertEquals(1, DeviceWallpaper.systemReads.get())
        producer.cancel()
        producer.join()
    }
}
