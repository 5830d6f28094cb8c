package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import unnamed.Encoder

/** Steps on MainActivity's library screen, shared by its job test and the start's LibraryScreen step. */
object LibraryScreenSteps {
    /** Down from the board onto the home rail, right to entry [entry] (0 Games, 2 Folders), A. */
    @JvmStatic
    fun openFromTheRail(activity: MainActivity, entry: Int) {
        toTheRail(activity, entry)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(300)
    }

    /** Down from the board onto the home rail, right to entry [entry]: the rail's focus ring is on it. */
    @JvmStatic
    fun toTheRail(activity: MainActivity, entry: Int) {
        val home = Encoder.get(activity).homeViewModel
        HomeSteps.pressUntil(activity, KeyEvent.KEYCODE_DPAD_DOWN, "focus on the home rail") { home.state.value.dock != null }
        repeat(entry) { HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT) }
    }

    /**
     * Makes a collection named [name] of the games [titles], in that order, as a user's collection
     * is stored (the collections and collection_games tables; values as parameters), off the main
     * thread as Room asks.
     */
    @JvmStatic
    fun addCollection(app: Application, name: String, titles: List<String>) {
        val db = Encoder.get(app).gameLibrary.database.openHelper.writableDatabase
        val writer = Thread {
            db.execSQL("INSERT INTO collections (name) VALUES (?)", arrayOf<Any>(name))
            val id = db.query("SELECT id FROM collections WHERE name = ?", arrayOf<Any>(name)).use { it.moveToFirst(); it.getLong(0) }
            titles.forEachIndexed { i, title ->
                val game = db.query("SELECT id FROM games WHERE title = ?", arrayOf<Any>(title)).use { it.moveToFirst(); it.getLong(0) }
                db.execSQL("INSERT INTO collection_games (collectionId, gameId, addedAt) VALUES (?, ?, ?)", arrayOf<Any>(id, game, i + 1L))
            }
        }
        writer.start()
        writer.join()
    }

    /** The library screen as text, trimmed. */
    @JvmStatic
    fun screen(activity: MainActivity): List<String> = HomeSteps.screen(activity).map { it.trim() }
}
