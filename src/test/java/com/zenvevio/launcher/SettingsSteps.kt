package com.zenvevio.launcher

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.Encoder
import unnamed.SettingsKeys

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

    /** Runs SQL on the library database (setting what the screens not built yet would set). */
    @JvmStatic
    fun sql(app: Application, vararg statements: String) {
        val run = Thread { statements.forEach { Encoder.get(app).gameLibrary.database.openHelper.writableDatabase.execSQL(it) } }
        run.start()
        run.join()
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

    @JvmStatic
    fun restoreLatest(app: Application): String = runBlocking { Encoder.get(app).backups.restoreLatest() }

    /** The label position a new settings repository reads. */
    @JvmStatic
    fun labelPosition(app: Application): String = runBlocking { unnamed.SettingsExporter(app).settings.first().browseScreen.name }
}
