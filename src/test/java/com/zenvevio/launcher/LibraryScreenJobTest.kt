package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import kotlinx.coroutines.flow.update
import unnamed.AppCategory
import unnamed.AppInfo
import unnamed.Encoder
import unnamed.HomeState
import unnamed.SpecialCollection
import unnamed.InputSource
import unnamed.InputState
import java.io.File

/** MainActivity's library screen: the rail's Games opens it on every game by system; R1 switches to systems and collections, the drawer's focus picks what the list shows. */
@RunWith(RobolectricTestRunner::class)
class LibraryScreenJobTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application
    private var home: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    private fun touch(root: File, path: String) = File(root, path).apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }

    @After
    fun forget() {
        home?.let(HomeSteps::stopHome)
        RescanSteps.forget(app)
    }

    @Test
    fun theLibraryListsTheGamesBySystemAndCollectionAndItsTabsAndDrawerSwitchBetweenThem() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        touch(roms, "snes/Super Metroid.smc")
        touch(roms, "snes/Chrono Trigger.sfc")
        touch(roms, "gba/Metroid Fusion.gba")
        LaunchSteps.scanLibrary(app, roms)
        LibraryScreenSteps.addCollection(app, "Metroids", listOf("Super Metroid", "Metroid Fusion"))
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        HomeSteps.awaitBoard(app, 2)

        LibraryScreenSteps.toTheRail(activity, 0)
        // the first commit's navigationRail: its five entries, the focus on Games
        assertEquals(listOf("Games", "Search", "Folders", "Apps", "Settings"), LibraryScreenSteps.screen(activity).takeLast(5))
        assertEquals(0, Encoder.get(app).homeViewModel.state.value.dock)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(300)
        // the first commit's section content heads it: its header, the library's tabs, then its breadcrumbs ("Library" at the root)
        assertEquals(listOf("Games 3 (selected)", "Systems 2", "Collections 1", "Library",
            "GBA", "Metroid Fusion", "SNES", "Chrono Trigger", "Super Metroid"), LibraryScreenSteps.screen(activity))

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_R1)
        assertEquals(listOf("Games 3", "Systems 2 (selected)", "Collections 1", "Library",
            "GBA (1) (selected)", "SNES (2)", "GBA", "Metroid Fusion"), LibraryScreenSteps.screen(activity))
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(listOf("GBA (1)", "SNES (2) (selected)", "SNES", "Chrono Trigger", "Super Metroid"),
            LibraryScreenSteps.screen(activity).drop(4))

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_R1)
        assertEquals(listOf("Games 3", "Systems 2", "Collections 1 (selected)", "Library",
            "Metroids (2) (selected)", "METROIDS", "Super Metroid", "Metroid Fusion"), LibraryScreenSteps.screen(activity))

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        assertNull(Encoder.get(app).homeViewModel.state.value.library)
        LibraryScreenSteps.openFromTheRail(activity, 2)
        assertEquals(listOf("Games 3", "Systems 2 (selected)", "Collections 1", "Library"), LibraryScreenSteps.screen(activity).take(4))
    }

    /** The first commit's section content inside folders: no header, the crumbs (libraryNavigation) name the tab, the folders, "Edit grid" while editing; a crumb goes back to its level. */
    @Test
    fun insideFoldersTheCrumbsNameTheTabAndTheFoldersAndACrumbGoesBackToItsLevel() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        touch(roms, "gba/Metroid Fusion.gba")
        LaunchSteps.scanLibrary(app, roms)
        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        HomeSteps.awaitBoard(app, 1)
        val vm = Encoder.get(app).homeViewModel
        val folders = listOf(AppInfo(1, "Favorites", AppCategory.FAVORITES, null, null), AppInfo(2, "RPGs", AppCategory.GENRE, null, null))
        vm.openLibrary(SpecialCollection.SYSTEMS)
        HomeSteps.idle(300)
        // the folders and the editing over the state the library's request built
        vm.homeState.update { s ->
            HomeState(s.isReady, folders, s.items, s.index, s.loading, s.drawer, s.menu, s.quick, s.inDock, s.dockIndex,
                s.dockActions, s.movingEntryId, s.surface, s.dockMode, s.sort, s.zoom, s.zoomSaved, s.grid, true,
                s.picked, s.xmb, s.rail, s.random, s.menuExit, s.gamePage, s.view, SpecialCollection.SYSTEMS, s.running,
                s.widgetCard, s.selecting)
        }
        HomeSteps.idle(300)
        // inside folders and while the grid is edited the section shows no header (the tabs), only the crumbs
        assertEquals(listOf("Systems", "\u203a", "Favorites", "\u203a", "RPGs", "\u203a", "Edit grid"),
            LibraryScreenSteps.screen(activity).take(7))

        click(activity, "Favorites")
        assertEquals(listOf(folders[0]), vm.homeState.value.path)
        assertEquals(listOf("Systems", "\u203a", "Favorites", "\u203a", "Edit grid"), LibraryScreenSteps.screen(activity).take(5))
        click(activity, "Systems")
        assertEquals(emptyList<Any>(), vm.homeState.value.path)
        assertEquals(listOf("Library", "\u203a", "Edit grid"), LibraryScreenSteps.screen(activity).take(3))
    }

    /** The first commit's empty state: an empty collection shows its list screens' text; an empty library "No games yet" and where it looked. */
    @Test
    fun withNoGamesToListTheLibraryShowsTheEmptyStateAndAnEmptyLibrarySaysWhereItLooked() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        touch(roms, "gba/Metroid Fusion.gba")
        LaunchSteps.scanLibrary(app, roms)
        LibraryScreenSteps.addCollection(app, "Later", emptyList())
        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        HomeSteps.awaitBoard(app, 1)
        val vm = Encoder.get(app).homeViewModel
        vm.openLibrary(SpecialCollection.COLLECTIONS)
        HomeSteps.idle(300)
        assertEquals(listOf("Later (0) (selected)", "Nothing here yet", "Add games and apps from their Options menu."),
            LibraryScreenSteps.screen(activity).drop(4))

        // the whole library empty (its folder rescanned without games): "No games yet", and where it looked (RomM is on by default; no account, so no answer)
        File(roms, "gba/Metroid Fusion.gba").delete()
        RescanSteps.scanAndSync(app)
        vm.openLibrary(SpecialCollection.GAMES)
        val deadline = System.currentTimeMillis() + 10_000
        while ("No games yet" !in LibraryScreenSteps.screen(activity) && System.currentTimeMillis() < deadline) HomeSteps.idle(50)
        assertEquals(listOf("Games 0 (selected)", "Systems 0", "Collections 1", "Library", "No games yet", "Looked in 1 ROM folder and RomM."),
            LibraryScreenSteps.screen(activity))

        // inside a RomM folder (a browsable one) the empty library keeps the caller's text
        val romm = AppInfo(3, "RomM", AppCategory.ROMM, null, null)
        vm.homeState.update { s ->
            HomeState(s.isReady, listOf(romm), s.items, s.index, s.loading, s.drawer, s.menu, s.quick, s.inDock, s.dockIndex,
                s.dockActions, s.movingEntryId, s.surface, s.dockMode, s.sort, s.zoom, s.zoomSaved, s.grid, s.editing,
                s.picked, s.xmb, s.rail, s.random, s.menuExit, s.gamePage, s.view, s.libraryTab, s.running,
                s.widgetCard, s.selecting)
        }
        HomeSteps.idle(300)
        assertEquals(listOf("Games", "\u203a", "RomM", "Nothing here yet", "Add games and apps from their Options menu."),
            LibraryScreenSteps.screen(activity))
    }

    private fun click(activity: MainActivity, text: String) {
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val owner = view.getChildAt(0) as Owner
        owner.measureAndLayout(true)
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text) node else node.children.firstNotNullOfOrNull(::find)
        find(owner.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        HomeSteps.idle(300)
    }
}
