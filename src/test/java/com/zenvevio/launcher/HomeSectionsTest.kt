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
import unnamed.DaoDispatcher
import unnamed.DatabaseRunner
import unnamed.FolderEntity
import unnamed.GameSection
import unnamed.HomeRepository
import unnamed.HomeSectionsFlow

/** The home's first folders: the fixed views around one folder a section, holding the section's games. */
@RunWith(RobolectricTestRunner::class)
class HomeSectionsTest {
    @Test
    fun sectionsBecomeFoldersBetweenTheFixedViewsWithTheirGames() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = LibraryDatabase.getInstance(app)
        val repository = HomeRepository(app, db, CoroutineScope(Dispatchers.Unconfined))

        HomeSectionsFlow(repository, listOf(GameSection(2, 7L, "RPGs")), mapOf(7L to listOf(100L, 101L))).invoke()

        @Suppress("UNCHECKED_CAST")
        val folders = DatabaseRunner.perform(db, true, false, DaoDispatcher(0)) as List<FolderEntity>
        assertEquals(
            listOf("CONTINUE", "ALL_GAMES", "FAVORITES", "REGULAR", "NEVER_PLAYED", "ANDROID_GAMES", "ALL_APPS"),
            folders.map { it.folderType },
        )
        assertEquals(folders.map { it.folderId }, repository.dao.entriesForFolder(0L).map { it.folderId })
        val rpgs = folders.single { it.folderName == "RPGs" }
        assertEquals(listOf(100L, 101L), repository.dao.entriesForFolder(rpgs.folderId).map { it.gameId })
    }
}
