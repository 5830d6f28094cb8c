/*
 * Calls HomeStateBuilder directly, once per case, on hand-made folder entries, a HomeRequest and a
 * LauncherView, and checks the HomeState it returns. The cases cover the cross bar's categories
 * and settings rows, entries loaded for another folder, manual grid slots, focus, letter sections
 * and sort fallback. build ties the builder to the app's home view model by reflection and puts
 * the app's settings into a ViewContext, so settings() first waits for them to load.
 */
package com.zenvevio.launcher

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppCategory
import unnamed.AppEntry
import unnamed.AppInfo
import unnamed.AppSettings
import unnamed.CategoryCache
import unnamed.DataSource
import unnamed.Encoder
import unnamed.GridConfig
import unnamed.HomeItem
import unnamed.HomeRequest
import unnamed.HomeState
import unnamed.HomeStateBuilder
import unnamed.HomeViewModel
import unnamed.ItemSpan
import unnamed.LauncherView
import unnamed.LayoutType
import unnamed.SectionItem
import unnamed.SectionPolicy
import unnamed.SettingsEntry
import unnamed.SortMode
import unnamed.ViewContext
import unnamed.XmbSetting

/** The first commit's HomeStateBuilder's rules: the cross bar's rows, stale entries, the manual grid, focus, sections, sorts. */
@RunWith(RobolectricTestRunner::class)
class HomeStateBuilderRulesTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    /**
     * Polls up to 10 seconds for the loaded settings; the !! fails the test if they never arrive.
     */
    private fun settings(): AppSettings {
        val container = Encoder.get(app)
        val deadline = System.currentTimeMillis() + 10_000
        while (container.settingsState.value == null && System.currentTimeMillis() < deadline) HomeSteps.idle(10)
        return container.settingsState.value!!
    }

    /**
     * The state's keys for these entries read back as "f" plus the id, as in "f7".
     */
    private fun folder(id: Long, name: String, category: AppCategory = AppCategory.REGULAR) =
        AppEntry(id, AppInfo(id, name, category, null, null), 0, null)

    /** The builder as the view model joins it (HomeStateBuilder over the view model), called once. */
    private fun build(
        request: HomeRequest,
        entries: Pair<Long?, List<DataSource>>,
        layout: LayoutType,
        view: LauncherView = LauncherView(),
        apps: Map<Long, AppInfo> = emptyMap(),
        root: List<Any?> = entries.second,
    ): HomeState {
        val vm: HomeViewModel = Encoder.get(app).homeViewModel
        // Finds the constructor by its exact parameter types (int, Object, Class, String, String,
        // int) and passes the view model as its Object argument. A different signature makes
        // getConstructor throw NoSuchMethodException.
        val builder = HomeStateBuilder::class.java.getConstructor(
            Int::class.javaPrimitiveType, Any::class.java, Class::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        ).newInstance(6, vm, HomeViewModel::class.java, "buildHomeState", "", 4)
        // root defaults to entries.second, so unless a test passes its own root the level's
        // entries are also the root list; a fresh CategoryCache is used on every call.
        val context = ViewContext(root, view, settings(), GridConfig(layout, true, false, false, 16), false)
        return builder.f(request, entries, apps, CategoryCache(), context, null) as HomeState
    }

    /**
     * Any item that is not a DataSource fails the cast.
     */
    private fun keys(state: HomeState) = state.items.map { (it as DataSource).key }

    @Test
    fun theCrossBarListsSettingsLibraryTheFoldersAndAppsAndItsSettingsRows() {
        val root = listOf(folder(7, "Arcade"), folder(8, "Everything", AppCategory.ALL_APPS), folder(9, "Handhelds"))
        // an unknown category key falls back to Library; a setting index past the end is clamped
        val state = build(HomeRequest(selectedKey = "nothing", settingsIndex = 9), Pair(null, root), LayoutType.XMB)
        val xmb = state.xmb!!
        assertEquals(listOf("settings", "home", "f7", "f9", "apps"), xmb.categories.map { (it as SettingsEntry).key })
        assertEquals(1, xmb.categoryIndex)
        assertEquals(listOf("Style", "Colors", "Wallpaper", "All settings"), xmb.settings.map { (it as XmbSetting).label })
        assertEquals(3, xmb.settingsIndex)
        // the root of the cross bar drops the folders from its level
        assertEquals(emptyList<String>(), keys(state))

        // on the Settings category the cross bar takes the level's place: no items, no current item
        val onSettings = build(HomeRequest(selectedKey = "settings"), Pair(null, root), LayoutType.XMB)
        assertTrue(onSettings.xmb!!.isEnabled)
        assertEquals(emptyList<String>(), keys(onSettings))
        assertNull(onSettings.currentItem)
    }

    @Test
    fun entriesLoadedForAnotherFolderAreNotShownAndTheStateIsStale() {
        val request = HomeRequest(items = listOf(HomeItem(7L), HomeItem(null)))
        // The request's folder is 7 but the entries were loaded for 8, so none are shown and
        // loading stays true.
        val state = build(request, Pair(8L, listOf(folder(1, "Old"))), LayoutType.MINIMAL)
        assertEquals(emptyList<String>(), keys(state))
        assertTrue(state.loading)
    }

    @Test
    fun theManualGridKeepsSavedSpansAndSpacesDropsGoneKeysAndAppendsNewOnes() {
        val entries = listOf(folder(1, "One"), folder(2, "Two"), folder(3, "Three"))
        // folder id 5 (its app of no category: the all-games default, MANUAL), zoom 1 (the folder zoom default)
        val zoom = settings().folderZoom.coerceIn(0, 3)
        // Saved spans are f2 two wide, a space, and f9, which has no entry. The result keeps f2
        // and the space, drops f9, and appends f1 and f3 in entry order. Columns: f2 at 0 covering
        // 0–1, the space at 2, f1 at 3, f3 at 4, which is four slots counting the space.
        val view = LauncherView(itemKeys = mapOf("5@$zoom" to listOf(ItemSpan(2, 1, "f2"), ItemSpan(1, 1, "~space"), ItemSpan(1, 1, "f9"))))
        val state = build(HomeRequest(items = listOf(HomeItem(5L), HomeItem(null))), Pair(5L, entries), LayoutType.GRID, view,
            apps = mapOf(5L to AppInfo(5, "Games", AppCategory.ALL_GAMES, null, null)))
        assertEquals(SortMode.MANUAL, state.sort)
        val grid = state.grid!!
        assertEquals(listOf("f2", "~space", "f1", "f3"), grid.slots.map { it.key })
        assertNull(grid.slots[1].item)
        // f2 spans two columns, so the space is placed after it
        assertEquals(listOf(0, 2, 3, 4), grid.slots.map { it.cell.column })
        assertEquals(4, state.itemCount)
    }

    @Test
    fun focusFollowsTheKeyAndElseTheIndexIsClamped() {
        val entries = listOf(folder(1, "One"), folder(2, "Two"), folder(3, "Three"))
        // "f3" is found at index 2. "gone" is not found, so the saved index 9 is clamped to the
        // last index, 2.
        val byKey = build(HomeRequest(items = listOf(HomeItem(null, "f3", 0))), Pair(null, entries), LayoutType.MINIMAL)
        assertEquals(2, byKey.index)
        val clamped = build(HomeRequest(items = listOf(HomeItem(null, "gone", 9))), Pair(null, entries), LayoutType.MINIMAL)
        assertEquals(2, clamped.index)
    }

    @Test
    fun aFolderSortedAToZGetsLetterSectionsAndTheFocusedEntrysSection() {
        val entries = listOf(folder(1, "Zeta"), folder(2, "alpha"), folder(3, "Beta"), folder(4, "9 Lives"))
        val apps = mapOf(5L to AppInfo(5, "Mine", AppCategory.REGULAR, null, null))
        val view = LauncherView(layoutPolicies = mapOf(5L to SectionPolicy.ALWAYS))
        val state = build(HomeRequest(items = listOf(HomeItem(5L, "f3", 0), HomeItem(null))), Pair(5L, entries), LayoutType.MINIMAL, view, apps)
        // a regular folder's default sort is A to Z
        assertEquals(SortMode.AZ, state.sort)
        // The order ignores case ("alpha" before "Beta"), and the digit-led "9 Lives" comes first,
        // in the section with the empty label.
        assertEquals(listOf("f4", "f2", "f3", "f1"), keys(state))
        val sections = state.rail!!.sections as List<SectionItem>
        // Only sections that hold entries are kept for the label check; the rail's index still
        // points into the full list.
        assertEquals(listOf("", "A", "B", "Z"), sections.filter { it.hasItems }.map { it.label })
        // Beta is focused: its section is B
        assertEquals("B", sections[state.rail!!.index].label)
    }

    @Test
    fun aSavedSortTheCategoryDoesNotAllowGivesWayToTheCategorysDefault() {
        val entries = listOf(folder(1, "Zeta"), folder(2, "Alpha"))
        val apps = mapOf(5L to AppInfo(5, "SNES", AppCategory.PLATFORM, "snes", null))
        // PLATFORM is saved for a PLATFORM-category folder, where it gives way to AZ: Alpha, then
        // Zeta.
        val view = LauncherView(sortModes = mapOf(5L to SortMode.PLATFORM))
        val state = build(HomeRequest(items = listOf(HomeItem(5L), HomeItem(null))), Pair(5L, entries), LayoutType.MINIMAL, view, apps)
        assertEquals(SortMode.AZ, state.sort)
        assertEquals(listOf("f2", "f1"), keys(state))
    }
}
