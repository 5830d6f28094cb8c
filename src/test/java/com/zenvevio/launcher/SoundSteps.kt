package com.zenvevio.launcher

import android.app.Application
import android.media.SoundPool
import android.os.Looper
import java.time.Duration
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import unnamed.DropMode
import unnamed.Encoder
import unnamed.NavAction
import unnamed.SettingsKeys
import unnamed.SoundType

/** What the UI sounds' test and the start's Device step do through the app's own components. */
object SoundSteps {
    /** The raw resource the loader gives [type] in the drops set (R.raw.ui_drops_*). */
    @JvmStatic
    fun resource(app: Application, type: SoundType): Int {
        val name = "ui_drops_" + type.name.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase()
        return app.resources.getIdentifier(name, "raw", app.packageName)
    }

    /** Turns the navigation sounds setting on or off. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sounds(app: Application, on: Boolean) = runBlocking {
        Encoder.get(app).settingsRepository.runWithState {
            it[SettingsKeys.navSounds as Preferences.Key<Boolean>] = on
            it[SettingsKeys.soundSet as Preferences.Key<String>] = DropMode.DROPS.name
        }
    }

    /**
     * Waits for the drops set's pool and reports each sound loaded, as the device's decoder does
     * (Robolectric's SoundPool loads nothing by itself).
     */
    @JvmStatic
    fun loaded(app: Application): SoundPool {
        val scope = Encoder.get(app).soundPlayer.scope
        MusicSteps.until { scope.audio?.soundIds?.size == SoundType.entries.size }
        val pool = scope.audio!!.soundPool
        for (type in SoundType.entries) shadowOf(pool).notifyResourceLoaded(resource(app, type), true)
        return pool
    }

    /**
     * Moves the home board's focus with [action] (or confirms), waits for the focus to change (or
     * the game to launch) and, with a [pool], for the sound, then 100 ms more.
     */
    @JvmStatic
    fun press(app: Application, action: NavAction, pool: SoundPool?) {
        val home = Encoder.get(app).homeViewModel
        val before = home.state.value
        val sounds = played(app, pool)
        home.onNavAction(action)
        MusicSteps.until { home.state.value.row != before.row || home.state.value.column != before.column || home.state.value.launchResult != before.launchResult }
        if (pool != null) MusicSteps.until { played(app, pool) != sounds }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The sounds of the drops set played so far, with their volumes, in the loader's order. */
    @JvmStatic
    fun played(app: Application, pool: SoundPool?): List<String> =
        if (pool == null) emptyList() else SoundType.entries.flatMap { type ->
            shadowOf(pool).getResourcePlaybacks(resource(app, type)).map { "$type at %.2f".format(it.leftVolume) }
        }
}
