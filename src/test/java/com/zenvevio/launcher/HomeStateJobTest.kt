/*
 * Checks the home view model's homeState while MainActivity runs over three scanned games. It
 * covers the root's default sort, loading flag and path, then checks that a saved platform sort
 * written into launcherView reorders both the item list and the grid slots. awaitState polls
 * homeState because the state is rebuilt asynchronously after scans and view changes.
 */
package com.zenvevio.launcher

import android.app.Application
import kotlinx.coroutines.flow.update
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DataSource
import unnamed.Encoder
import unnamed.HomeState
import unnamed.LauncherView
import unnamed.SortMode
import java.io.File

/** MainActivity's home state, built by the first commit's HomeStateBuilder over a scanned folder. */
@RunWith(RobolectricTestRunner::class)
class HomeStateJobTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application
    private var home: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun forget() {
        home?.let(HomeSteps::stopHome)
        RescanSteps.forget(app)
    }

    /**
     * Polls up to 10 seconds, idling the main looper, and fails with the last state if the
     * condition never holds.
     */
    private fun awaitState(what: String, condition: (HomeState) -> Boolean): HomeState {
        val vm = Encoder.get(app).homeViewModel
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition(vm.homeState.value) && System.currentTimeMillis() < deadline) HomeSteps.idle(10)
        check(condition(vm.homeState.value)) { "waited 10 s for $what: ${vm.homeState.value}" }
        return vm.homeState.value
    }

    /**
     * Any item that is not a DataSource fails the cast.
     */
    private fun titles(state: HomeState) = state.items.map { unnamed.MiscHelpers.getTitle(it as DataSource) }

    @Test
    fun theHomeStateListsTheRootsGamesAndASavedSortReordersThem() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        for (path in listOf("snes/Zelda Quest (USA).sfc", "snes/Another Game (Japan).sfc", "gb/Blocks.gb")) {
            File(roms, path).apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        }
        LaunchSteps.scanLibrary(app, roms)
        home = HomeSteps.startHome(app)

        val root = awaitState("the root's three games") { it.items.size == 3 }
        println("home: sort=${root.sort} layout=${root.surface.layoutType} zoom=${root.zoom} items=${titles(root)} grid=${root.grid?.slots?.map { it.key to it.cell }}")
        // the root's default sort (STANDARD) keeps the library's order; the level is current
        assertEquals(SortMode.STANDARD, root.sort)
        assertEquals(false, root.loading)
        assertEquals(emptyList<Any?>(), root.path)

        // a saved sort of the root (id 0) by platform: gb's game, then snes's, A to Z within
        Encoder.get(app).homeViewModel.launcherView.update { LauncherView(emptyMap(), mapOf(0L to SortMode.PLATFORM), emptyMap(), emptyMap(), emptyMap()) }
        val sorted = awaitState("the platform sort") { it.sort == SortMode.PLATFORM }
        println("home by platform: ${titles(sorted)} grid=${sorted.grid?.slots?.map { it.key }}")
        // Trace: Blocks is the only gb game, so it comes first, then the two SNES games A to Z.
        assertEquals(listOf("Blocks", "Another Game", "Zelda Quest"), titles(sorted))
        // The grid slots come in the same key order as items, so the sort reaches both.
        assertEquals(sorted.items.map { (it as DataSource).key }, sorted.grid!!.slots.map { it.key })
    }
}
