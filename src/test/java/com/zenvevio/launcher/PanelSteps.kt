package com.zenvevio.launcher

import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zenvevio.launcher.notifications.ClamshellNotificationListener
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import unnamed.Encoder
import unnamed.ViewModelKey

/**
 * Steps for the panels (the on-screen keyboard, the notifications tab) shared by the start's Panels
 * step and their job tests: a panel composed in an activity with the container provided as
 * MainActivity provides it, read as text and clicked; another app's notification and media session
 * as the system hands them to the built notification listener (as the Notify step does).
 */
object PanelSteps {
    @JvmStatic
    fun show(app: Application, content: @Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val container = Encoder.getLibraryManager(app)!!
        activity.setContent { CompositionLocalProvider(ViewModelKey.LocalLibraryManager provides container) { content() } }
        HomeSteps.idle(100)
        return activity
    }

    private fun root(activity: ComponentActivity): SemanticsNode {
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val owner = view.getChildAt(0) as Owner
        owner.measureAndLayout(true)
        return owner.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    /** Each clickable or selectable node's texts, one node a line, "(selected)" after a selected one. */
    @JvmStatic
    fun screen(activity: ComponentActivity): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            if (node.config.contains(SemanticsActions.OnClick) || node.config.contains(SemanticsProperties.Selected)) {
                val selected = node.config.getOrNull(SemanticsProperties.Selected) == true
                out += texts(node).joinToString(" | ") + if (selected) " (selected)" else ""
            } else {
                node.children.forEach { walk(it) }
            }
        }
        walk(root(activity))
        return out
    }

    /** Clicks the clickable node whose texts are exactly [label] (a key) or hold it (a row). */
    @JvmStatic
    fun click(activity: ComponentActivity, label: String) {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.contains(SemanticsActions.OnClick)) nodes += node
            node.children.forEach { walk(it) }
        }
        walk(root(activity))
        val node = nodes.firstOrNull { texts(it) == listOf(label) } ?: nodes.firstOrNull { label in texts(it) }
            ?: error("no clickable \"$label\" on the screen: ${screen(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        HomeSteps.idle(100)
    }

    /** Binds the notification listener as the system does, once the user has granted it. */
    @JvmStatic
    fun connectListener(app: Application): ServiceController<ClamshellNotificationListener> {
        knownApp(app, "com.example.chat", "Chat")
        knownApp(app, "com.example.music", "Music")
        val service = Robolectric.buildService(ClamshellNotificationListener::class.java).create()
        service.get().onListenerConnected()
        return service
    }

    /** Posts another app's message whose content intent opens [open]; returns its key. */
    @JvmStatic
    fun postMessage(app: Application, listener: ClamshellNotificationListener, title: String, text: String, open: Intent): String {
        val message = Notification.Builder(app, "chat")
            .setSmallIcon(android.R.drawable.sym_def_app_icon)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(PendingIntent.getActivity(app, 7, open, PendingIntent.FLAG_IMMUTABLE))
            .build()
        val key = shadowOf(listener).addActiveNotification("com.example.chat", 7, message)
        listener.onNotificationPosted(listener.activeNotifications.first { it.key == key })
        return key
    }

    /** Publishes another app's media session, playing [title] by [artist]. */
    @JvmStatic
    fun playMedia(app: Application, title: String, artist: String) {
        val sessions = app.getSystemService(MediaSessionManager::class.java)
        val media = MediaController(app, MediaSession(app, "panels").sessionToken)
        shadowOf(media).setPackageName("com.example.music")
        shadowOf(media).setMetadata(MediaMetadata.Builder()
            .putString(MediaMetadata.METADATA_KEY_TITLE, title)
            .putString(MediaMetadata.METADATA_KEY_ARTIST, artist)
            .build())
        shadowOf(media).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build())
        shadowOf(sessions).addController(media)
        HomeSteps.idle(50)
    }

    private fun knownApp(context: Context, packageName: String, label: String) {
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo()
        info.applicationInfo!!.packageName = packageName
        info.applicationInfo!!.nonLocalizedLabel = label
        shadowOf(context.packageManager).installPackage(info)
    }

    /** every text on the screen, in the order drawn. */
    @JvmStatic
    fun texts(activity: ComponentActivity): List<String> = texts(root(activity))
}
