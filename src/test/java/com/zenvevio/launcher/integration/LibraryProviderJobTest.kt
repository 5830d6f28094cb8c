package com.zenvevio.launcher.integration

import android.app.Activity
import android.content.ContentValues
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import com.zenvevio.core.data.db.LibraryDatabase
import com.zenvevio.launcher.LaunchSteps
import com.zenvevio.launcher.LocalDocumentsProvider
import com.zenvevio.launcher.RescanSteps
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DatabaseRunner
import unnamed.Encoder
import unnamed.ScanResult

/** The provider's job: another app reads what a scan of the user's folder left, through the resolver. */
@RunWith(RobolectricTestRunner::class)
class LibraryProviderJobTest {
    @get:Rule val tmp = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    private val resolver = app.contentResolver
    private val container get() = Encoder.get(app)

    private fun uri(path: String) = Uri.parse("content://com.zenvevio.launcher.library/$path")

    /** The rows of a table, queried off the main thread as another app's call arrives (a binder thread). */
    private fun rows(path: String): List<Map<String, String?>> = offMain {
        resolver.query(uri(path), null, null, null, null)!!.use { c: Cursor ->
            generateSequence { if (c.moveToNext()) c.columnNames.associateWith { c.getString(c.getColumnIndexOrThrow(it)) } else null }.toList()
        }
    }

    private fun <T> offMain(call: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { call() }).get()

    /**
     * A ROM folder with a game of two systems, set as the app's folder, the definitions loaded and
     * the emulator installed (LaunchSteps); returns the folder's tree URI.
     */
    private fun romFolder(): String {
        val roms = tmp.newFolder("roms")
        for (path in listOf("snes/Super Game (USA).sfc", "nes/Tiny Quest (Europe).nes")) {
            File(roms, path).apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        }
        LaunchSteps.loadDefinitions(app)
        LaunchSteps.installEmulator(app)
        RescanSteps.setFolder(app, roms)
        return LocalDocumentsProvider.treeUri(roms).toString()
    }

    /** The database and the catalog are process-wide: close the one and unload the other for the next test. */
    @After
    fun release() {
        container.catalog.indexState.value = null
        LibraryDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.also {
            (it.get(null) as LibraryDatabase?)?.close()
            it.set(null, null)
        }
    }

    @Test
    fun providerServesWhatTheScanLeft() {
        val root = romFolder()
        val changed = ArrayList<Uri>()
        val observer = object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean, changedUri: Uri?) { changed.add(changedUri!!) }
        }
        resolver.registerContentObserver(uri("library"), false, observer)
        resolver.registerContentObserver(uri("recents"), false, observer)

        assertTrue(RescanSteps.scanAndSync(app) is ScanResult.Success)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(uri("library"), uri("recents")), changed)

        assertEquals(listOf(root), rows("rom_roots").map { it["rom_root_uri"] })
        assertEquals(listOf("snes" to "snes", "nes" to "nes", "gb" to null), rows("systems").map { it["system_id"] to it["existing_folder"] })
        assertEquals(setOf("snes:Super Game (USA).sfc", "nes:Tiny Quest (Europe).nes"), rows("games").map { it["system_id"] + ":" + it["file_name"] }.toSet())
        val library = rows("library")
        assertEquals(listOf("Super Game" to "Super Nintendo", "Tiny Quest" to "Nintendo"), library.map { it["title"] to it["system_name"] })
        assertEquals(emptyList<Any>(), rows("recents"))
        assertEquals(listOf("lagoon", "0"), rows("preferences").single().let { listOf(it["theme_id"], it["oled"]) })

        // Another app launches a game; recents then list it and their observers hear of it.
        val superGame = library.first()["game_id"]!!.toLong()
        changed.clear()
        assertEquals(Activity.RESULT_OK, shadowOf(LaunchSteps.run(LaunchGameActivity::class.java, mapOf("game_id" to superGame))).resultCode)
        assertEquals(listOf("Super Game"), rows("recents").map { it["title"] })
        assertEquals(listOf(uri("library"), uri("recents")), changed)

        // A game with stored art gets a cover URI, and openFile serves that file.
        val art = File(tmp.root, "cover.png").apply { writeBytes(byteArrayOf(9, 8, 7, 6)) }
        offMain {
            DatabaseRunner.performBlocking(container.gameLibrary.database, false, true) { db ->
                db.prepare("UPDATE games SET coverPath = ? WHERE id = ?").use { it.bindText(1, art.path); it.bindLong(2, superGame); it.step() }
            }
        }
        val cover = rows("recents").single()["cover_uri"]!!
        assertEquals("content://com.zenvevio.launcher.library/covers/$superGame/thumb", cover)
        resolver.openFileDescriptor(Uri.parse(cover), "r")!!.use { assertEquals(4L, it.statSize) }

        // A theme change through the provider is what the preferences and theme then read.
        assertEquals(1, resolver.update(uri("theme"), ContentValues().apply { put("theme_id", "cobalt"); put("oled", 1) }, null, null))
        assertEquals(listOf("cobalt", "1"), rows("preferences").single().let { listOf(it["theme_id"], it["oled"]) })
        assertEquals(listOf("light" to "cobalt", "dark" to "cobalt"), rows("theme").map { it["variant"] to it["theme_id"] })
    }

    /** library pages: limit clamped to 1..500 (200 when absent or not a number), offset to 0 and up. */
    @Test
    fun libraryPagesClampLimitAndOffset() {
        romFolder()
        assertTrue(RescanSteps.scanAndSync(app) is ScanResult.Success)
        fun titles(query: String) = rows("library?$query").map { it["title"] }
        assertEquals(listOf("Super Game"), titles("limit=0"))
        assertEquals(listOf("Super Game", "Tiny Quest"), titles("limit=9999"))
        assertEquals(listOf("Super Game", "Tiny Quest"), titles("limit=many&offset=-5"))
        assertEquals(listOf("Tiny Quest"), titles("limit=%201%20&offset=1"))
        assertEquals(emptyList<String>(), titles("offset=2"))
    }

    /** Home slots come in position order, pages before the dock; a slot's app wins over its game or folder. */
    @Test
    fun homeSlotsAndAppPrefsComeFromTheDatabase() {
        offMain {
            DatabaseRunner.performBlocking(container.gameLibrary.database, false, true) { db ->
                for (sql in listOf(
                    "INSERT INTO folders (id, name, type, arg, color, createdAt) VALUES (7, 'Favourites', 'manual', NULL, NULL, 0)",
                    "INSERT INTO home_entries (id, parentId, position, folderId, gameId, packageName, widget, w, h) VALUES (1, -10, 1, NULL, NULL, 'org.example.app', NULL, 1, 1)",
                    "INSERT INTO home_entries (id, parentId, position, folderId, gameId, packageName, widget, w, h) VALUES (2, -10, 0, NULL, 42, NULL, NULL, 1, 1)",
                    "INSERT INTO home_entries (id, parentId, position, folderId, gameId, packageName, widget, w, h) VALUES (3, -20, 0, 7, NULL, NULL, NULL, 1, 1)",
                    "INSERT INTO app_prefs (packageName, hidden, isGame, lastOpenedAt) VALUES ('org.example.app', 1, NULL, NULL)",
                )) db.prepare(sql).use { it.step() }
            }
        }
        assertEquals(
            listOf(listOf("PAGES", "0", null, "42", null, null), listOf("PAGES", "1", "org.example.app", null, null, null), listOf("DOCK", "0", null, null, "7", "Favourites")),
            rows("phone/pins").map { listOf(it["area"], it["slot"], it["package_name"], it["game_id"], it["folder_id"], it["folder_name"]) },
        )
        assertEquals(listOf(listOf("org.example.app", "1", null)), rows("apps/prefs").map { listOf(it["package_name"], it["hidden"], it["is_game"]) })
    }
}
