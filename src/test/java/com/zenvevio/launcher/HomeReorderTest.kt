package com.zenvevio.launcher

import com.zenvevio.core.data.db.LibraryDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HomeRepository
import unnamed.moveItemInList

/** The home reorder: an entry moved after another, with the parent's positions written back. */
@RunWith(RobolectricTestRunner::class)
class HomeReorderTest {
    @Test
    fun movedEntryLandsAfterTheAnchorAndPositionsFollowTheNewOrder() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val repository = HomeRepository(app, LibraryDatabase.getInstance(app), CoroutineScope(Dispatchers.Unconfined))
        val a = repository.addApp(HomeRepository.HOME_GRID, "a.app")
        val b = repository.addApp(HomeRepository.HOME_GRID, "b.app")
        val c = repository.addApp(HomeRepository.HOME_GRID, "c.app")

        moveItemInList(repository, HomeRepository.HOME_GRID, true, a, c)

        val entries = repository.dao.entriesForFolder(HomeRepository.HOME_GRID)
        assertEquals(listOf(b, c, a), entries.map { it.entryId })
        assertEquals(listOf(0, 1, 2), entries.map { it.position })
    }
}
