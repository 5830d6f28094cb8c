package com.zenvevio.launcher

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.net.Uri
import unnamed.Encoder
import unnamed.PaletteCodec
import unnamed.PaletteRepository
import unnamed.RestoreBackupCoroutine
import unnamed.SettingsKeys
import unnamed.myPalettes
import unnamed.selectPalette

/** What the settings step and the backup tests do through the app's own components. */
object SettingsSteps {
    /** Sets the data folder to the tree of [dir]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setDataFolder(app: Application, dir: File) = runBlocking {
        LocalTrees.register()
        Encoder.get(app).settingsRepository.runWithState {
            it[SettingsKeys.dataFolderUri as Preferences.Key<String>] = LocalDocumentsProvider.treeUri(dir).toString()
        }
    }

    /** Sets the install id (the app has no writer of its own: `setInstallId` stores the theme id). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setInstallId(app: Application, id: String) = runBlocking {
        Encoder.get(app).settingsRepository.runWithState { it[SettingsKeys.installId as Preferences.Key<String>] = id }
    }

    /** Runs SQL on the library database (setting what the screens not built yet would set). */
    @JvmStatic
    fun sql(app: Application, vararg statements: String) {
        val run = Thread { statements.forEach { Encoder.get(app).gameLibrary.database.openHelper.writableDatabase.execSQL(it) } }
        run.start()
        run.join()
    }

    /** The games' play state (id, favorite, hidden, playCount, playTimeMs), to be written again by [setPlayState]. */
    @JvmStatic
    fun playState(app: Application): List<Array<Any>> {
        val out = ArrayList<Array<Any>>()
        val read = Thread {
            Encoder.get(app).gameLibrary.database.openHelper.readableDatabase
                .query("SELECT favorite, hidden, playCount, playTimeMs, id FROM games").use { c ->
                    while (c.moveToNext()) out.add(arrayOf(c.getInt(0), c.getInt(1), c.getInt(2), c.getLong(3), c.getLong(4)))
                }
        }
        read.start()
        read.join()
        return out
    }

    /** Writes the games' play state [rows] (from [playState]) again, values as parameters, in a transaction of Room's (its flows see it). */
    @JvmStatic
    fun setPlayState(app: Application, rows: List<Array<Any>>) {
        val write = Thread {
            val room = Encoder.get(app).gameLibrary.database
            room.runInTransaction {
                rows.forEach { room.openHelper.writableDatabase.execSQL("UPDATE games SET favorite = ?, hidden = ?, playCount = ?, playTimeMs = ? WHERE id = ?", it) }
            }
        }
        write.start()
        write.join()
    }

    /** The games' state as "system:file favorite=… playCount=… playTimeMs=… hidden=… emulator=…", then Home and the systems' choices. */
    @JvmStatic
    fun state(app: Application): List<String> {
        val out = ArrayList<String>()
        val read = Thread {
            val db = Encoder.get(app).gameLibrary.database.openHelper.readableDatabase
            db.query("SELECT systemId, fileName, favorite, playCount, playTimeMs, hidden, emulatorOverride FROM games ORDER BY systemId, fileName").use { c ->
                while (c.moveToNext()) out.add("${c.getString(0)}:${c.getString(1)} favorite=${c.getInt(2)} playCount=${c.getInt(3)} playTimeMs=${c.getLong(4)} hidden=${c.getInt(5)} emulator=${c.getString(6)}")
            }
            db.query("SELECT e.parentId, e.position, g.fileName FROM home_entries e LEFT JOIN games g ON g.id = e.gameId ORDER BY e.parentId, e.position").use { c ->
                while (c.moveToNext()) out.add("home ${c.getLong(0)}/${c.getInt(1)}: ${c.getString(2)}")
            }
            db.query("SELECT systemId, emulatorId FROM system_prefs ORDER BY systemId").use { c ->
                while (c.moveToNext()) out.add("system ${c.getString(0)}: ${c.getString(1)}")
            }
        }
        read.start()
        read.join()
        return out
    }

    @JvmStatic
    fun backUp(app: Application): Boolean = runBlocking { Encoder.get(app).backups.backUp() }

    /**
     * The settings' Restore row (ActionHandler kind 10): RestoreBackupCoroutine kind 1 restores the
     * data folder's latest backup; its message, shown as the home's notice.
     */
    @JvmStatic
    fun restoreLatest(app: Application): String = runBlocking {
        val container = Encoder.get(app)
        RestoreBackupCoroutine(container.settingsViewModel, null, 1)(this)
        container.homeUi().notice.value!!
    }

    /** The label position a new settings repository reads. */
    @JvmStatic
    fun labelPosition(app: Application): String = runBlocking { unnamed.SettingsExporter(app).settings.first().browseScreen.name }

    /** Imports a palette file's text as the palette screen does; the key it is selected by. */
    @JvmStatic
    @Throws(unnamed.PaletteException::class)
    fun importPalette(app: Application, text: String): String = runBlocking { PaletteRepository.createPalette(Encoder.get(app).settingsRepository, PaletteCodec.decode(text)) }

    /** "My palettes": each saved palette as "id: name". */
    @JvmStatic
    fun myPalettes(app: Application): List<String> = runBlocking { Encoder.get(app).settingsRepository.myPalettes().map { it.first + ": " + it.second.name } }

    @JvmStatic
    fun renamePalette(app: Application, key: String, name: String) = runBlocking { PaletteRepository.renamePalette(Encoder.get(app).settingsRepository, key.removePrefix("custom:"), name) }

    @JvmStatic
    fun applyPalette(app: Application, key: String) = runBlocking { Encoder.get(app).settingsRepository.selectPalette(key) }

    @JvmStatic
    fun deletePalette(app: Application, key: String) = runBlocking { PaletteRepository.removePalette(Encoder.get(app).settingsRepository, key.removePrefix("custom:")) }

    /** The library provider's theme row of [variant] (light or dark), as another app reads it. */
    @JvmStatic
    fun themeRow(app: Application, variant: String): Map<String, String?> =
        app.contentResolver.query(Uri.parse("content://com.zenvevio.launcher.library/theme"), null, null, null, null)!!.use { c ->
            var row: Map<String, String?> = emptyMap()
            while (c.moveToNext()) if (c.getString(0) == variant) row = c.columnNames.associateWith { c.getString(c.getColumnIndexOrThrow(it)) }
            row
        }

    /** The art settings page's rows, one line each (key: title, its value or state). */
    @JvmStatic
    fun artRows(page: unnamed.ArtSettingsController): List<String> = runBlocking { page.rows() }.map { item ->
        item.key + ": " + when (item) {
            is unnamed.ActionItem -> listOfNotNull(item.title, item.help, item.value, item.detail).joinToString(" | ")
            is unnamed.ToggleItem -> item.title + " " + (if (item.checked) "on" else "off")
            is unnamed.ChooseOption -> item.title + " = " + item.selectedOption()?.title
            else -> item.title
        }
    }

    /** Clicks the art settings row [key] (pause, resume, stop, download now) and waits for its effect to settle. */
    @JvmStatic
    fun clickArtRow(page: unnamed.ArtSettingsController, key: String, settled: () -> Boolean) {
        (runBlocking { page.rows() }.first { it.key == key } as unnamed.ActionItem).onClick!!.b()
        val end = System.currentTimeMillis() + 10_000
        while (!settled() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    /** Picks Off on the art kind's row and returns the kinds turned off as a new settings repository reads them. */
    @JvmStatic
    fun turnArtKindOff(app: Application, page: unnamed.ArtSettingsController, kind: String): Set<*> {
        (runBlocking { page.rows() }.first { it.key == "kind_$kind" } as unnamed.ChooseOption).onSelect.invoke(0)
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            val off = runBlocking { unnamed.SettingsExporter(app).settings.first() }.scrapeKindsOff
            if (off.contains(kind)) return off
            Thread.sleep(20)
        }
        return runBlocking { unnamed.SettingsExporter(app).settings.first() }.scrapeKindsOff
    }
}
