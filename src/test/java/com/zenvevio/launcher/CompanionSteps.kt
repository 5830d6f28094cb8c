package com.zenvevio.launcher

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.Preferences
import com.zenvevio.launcher.ui.companion.CompanionActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDisplayManager
import unnamed.DisplayIds
import unnamed.Encoder
import unnamed.SettingsKeys
import unnamed.displayRouter
import unnamed.displayState

/** The companion's steps: a second display, the companion started as the app routes it, what it shows. */
object CompanionSteps {
    /** Adds a display larger than the default one (960x540 against 320x470) and lets the router see it. */
    @JvmStatic
    fun addSecondDisplay(app: Application): Int {
        // the router exists before the display comes, as on a device, and follows it
        Encoder.get(app).displayRouter
        val id = ShadowDisplayManager.addDisplay("w960dp-h540dp")
        shadowOf(Looper.getMainLooper()).idle()
        return id
    }

    /** The dual-screen setting. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setDualScreen(app: Application, on: Boolean) = runBlocking {
        Encoder.get(app).settingsRepository.runWithState { it[SettingsKeys.dualScreen as Preferences.Key<Boolean>] = on }
    }

    /** The companion mode's display preference (a requested display is used while the companion shows). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setPreferCompanion(app: Application, on: Boolean) = runBlocking {
        Encoder.get(app).settingsRepository.runWithState { it[SettingsKeys.preferCompanion as Preferences.Key<Boolean>] = on }
    }

    /** The now-playing dim setting (now_playing_dim), by its value's name. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setNowPlayingDim(app: Application, name: String) = runBlocking {
        Encoder.get(app).settingsRepository.runWithState { it[SettingsKeys.nowPlayingDim as Preferences.Key<String>] = name }
    }

    /** The mode's start, as the home activity makes it: whether the companion was started. */
    @JvmStatic
    fun startCompanion(app: Application): Boolean = runBlocking { CompanionActivity.startIfDualScreen(app) }

    /** The display an activity start asked for (ActivityOptions' launch display), -1 for none. */
    @JvmStatic
    fun launchDisplay(options: android.os.Bundle?): Int = options?.getInt("android.activity.launchDisplayId", -1) ?: -1

    /** The next activity start of the app: "Component on display N". */
    @JvmStatic
    fun nextStart(app: Application): String? {
        val start = shadowOf(app).nextStartedActivityForResult ?: return null
        return start.intent.component!!.shortClassName + " on display " + launchDisplay(start.options)
    }

    /** The texts the activity's Compose screen shows, top to bottom. */
    @JvmStatic
    fun screen(activity: android.app.Activity): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.let { out += it.joinToString() }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { out += "image: " + it.joinToString() }
            node.children.forEach(::walk)
        }
        walk((view.getChildAt(0) as Owner).semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /** Which display plays which role, as the router decided. */
    @JvmStatic
    fun roles(app: Application): String {
        val state = Encoder.get(app).displayRouter.displayState.value
        return "stage ${state.primary?.id}, console ${state.secondary?.id}"
    }

    @JvmStatic
    fun intentOf(app: Application): Intent? = shadowOf(app).peekNextStartedActivity()

    /**
     * Brings up the companion an activity start asked for, on the display that start named
     * (Robolectric places an activity on its options' launch display), or null when none was started.
     */
    @JvmStatic
    fun openStartedCompanion(start: ShadowActivity.IntentForResult?): CompanionActivity? {
        if (start == null) return null
        if (start.intent.component?.className != CompanionActivity::class.java.name) return null
        return Robolectric.buildActivity(CompanionActivity::class.java, start.intent, start.options).setup().get()
    }

    /** The display an activity shows on. */
    @JvmStatic
    fun displayOf(activity: android.app.Activity): Int = DisplayIds.getDisplayId(activity)
}
