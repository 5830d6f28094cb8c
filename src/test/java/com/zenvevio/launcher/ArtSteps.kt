package com.zenvevio.launcher

import android.app.Application
import android.net.Uri
import android.provider.DocumentsContract
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.runBlocking
import unnamed.ArtCandidate
import unnamed.ArtKind
import unnamed.ArtStore
import unnamed.CredentialStore
import unnamed.Encoder
import unnamed.SettingsKeys
import unnamed.SteamGridDbClient
import unnamed.SteamGridDbServer
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.ViewGroup
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.node.Owner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf

/** Steps of the art picker's tests and start: the SteamGridDB stand-in's answers and the picker's calls. */
object ArtSteps {
    @JvmField
    val PNG = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())

    @JvmStatic
    fun png(n: Int): ByteArray = PNG + byteArrayOf(n.toByte())

    /**
     * Gives the stand-in in [root] a game [name] with SteamGridDB id [id] whose search answers
     * [title], a cover (grid) and a flagged one, a hero and a logo, each an image under images/.
     */
    @JvmStatic
    fun serveGame(root: File, server: SteamGridDbServer, title: String, id: Long, name: String) {
        val images = File(root, "images").apply { mkdirs() }
        fun image(file: String, n: Int) = server.url() + "images/" + file.also { File(images, it).writeBytes(png(n)) }
        fun answer(path: String, json: String) = File(root, path).apply { parentFile!!.mkdirs() }.writeText(json)
        answer("search/autocomplete/$title", "{\"success\":true,\"data\":[{\"id\":$id,\"name\":\"$name\",\"verified\":true}]}")
        answer("grids/game/$id", "{\"success\":true,\"data\":[" +
            "{\"id\":1,\"url\":\"${image("grid-nsfw.png", 9)}\",\"width\":600,\"height\":900,\"style\":\"alternate\",\"nsfw\":true}," +
            "{\"id\":2,\"url\":\"${image("grid.png", 1)}\",\"width\":600,\"height\":900,\"style\":\"alternate\",\"language\":\"en\"}]}")
        answer("heroes/game/$id", "{\"success\":true,\"data\":[{\"id\":3,\"url\":\"${image("hero.png", 2)}\",\"width\":1920,\"height\":620}]}")
        answer("logos/game/$id", "{\"success\":true,\"data\":[{\"id\":4,\"url\":\"${image("logo.png", 3)}\",\"width\":800,\"height\":300}]}")
        SteamGridDbClient.baseUrl = server.url()
    }

    /** Stores the user's SteamGridDB key through the app's credential store. */
    @JvmStatic
    fun useKey(app: Application, key: String) = runBlocking {
        CredentialStore.forContext(app).putAll(mapOf("steamgriddb_key" to key))
    }

    /** Points the data folder setting at [dir], served as a document tree. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setDataFolder(app: Application, dir: File) = runBlocking {
        LocalTrees.register()
        Encoder.get(app).settingsRepository.runWithState {
            it[SettingsKeys.dataFolderUri as Preferences.Key<String>] = LocalDocumentsProvider.treeUri(dir).toString()
        }
    }

    @JvmStatic
    fun store(app: Application): ArtStore = Encoder.get(app).artStore

    @JvmStatic
    fun search(app: Application, gameId: Long, kind: ArtKind): ArtStore.Search = runBlocking { store(app).search(gameId, kind) }

    @JvmStatic
    fun pick(app: Application, gameId: Long, kind: ArtKind, candidate: ArtCandidate): Boolean =
        runBlocking { store(app).pick(gameId, kind, candidate) }

    /** Picks [file] as the system picker (ACTION_OPEN_DOCUMENT) hands it back: a document of the stand-in provider. */
    @JvmStatic
    fun pickFile(app: Application, gameId: Long, kind: ArtKind, file: File): Boolean = runBlocking {
        LocalTrees.register()
        val uri: Uri = DocumentsContract.buildDocumentUri(LocalDocumentsProvider.AUTHORITY, file.absolutePath)
        store(app).pickFile(gameId, kind, uri)
    }

    @JvmStatic
    fun useSaved(app: Application, gameId: Long): List<ArtKind> =
        runBlocking { store(app).useSaved(gameId, listOf(ArtKind.COVER, ArtKind.HERO, ArtKind.LOGO)) }

    /** The bytes the library provider serves for the game's cover URI (covers/<id>/<quality>). */
    @JvmStatic
    fun served(app: Application, gameId: Long, quality: String): ByteArray =
        app.contentResolver.openInputStream(Uri.parse("content://com.zenvevio.launcher.library/covers/$gameId/$quality"))!!.use { it.readBytes() }

    /**
     * Opens the art picker for [gameId] on [kind] as the home board opens it: the pad moves the
     * board's focus to the game, X shows its menu, "Change art" (down twice) and A open the picker
     * on the cover, and a tab steps it to [kind]; [closed] counts the picker's closes. Waits until
     * a search has ended.
     */
    @JvmStatic
    fun openPicker(activity: MainActivity, gameId: Long, kind: ArtKind, closed: IntArray) {
        val home = Encoder.get(activity).homeViewModel
        // The picker's spinner animates for as long as it shows: with Robolectric's default vsync,
        // which moves the clock on by itself, each of its frames asks for the next one without end.
        // Paused, frames follow the clock that the steps move.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        HomeSteps.awaitBoard(activity.application, 1)
        HomeSteps.focusGame(activity, "game $gameId") { it.id == gameId }
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_X)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        home.scope.launch { home.state.first { it.artPicker == null }; closed[0]++ }
        awaitScreen(activity) { screen -> "Change art" in screen && screen.none { it.contains("Searching") } }
        if (kind != ArtKind.COVER) click(activity, kind.label)
        awaitScreen(activity) { screen ->
            "Change art" in screen && kind.label + " (selected)" in screen && screen.none { it.contains("Searching") || it.contains("Saving") }
        }
    }

    /** Closes what openPicker left: Robolectric's vsync as it was. */
    @JvmStatic
    fun closePicker() = org.robolectric.shadows.ShadowChoreographer.setPaused(false)

    /** Runs the screen's frames until [done] holds for its text (10 seconds at most). */
    @JvmStatic
    fun awaitScreen(activity: MainActivity, done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        var screen = HomeSteps.screen(activity)
        while (!done(screen) && System.currentTimeMillis() < deadline) {
            HomeSteps.idle(50)
            screen = HomeSteps.screen(activity)
        }
        return screen
    }

    /** Clicks the node whose text or content description is [label], as a tap does. */
    @JvmStatic
    fun click(activity: MainActivity, label: String) {
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val owner = view.getChildAt(0) as Owner
        owner.measureAndLayout(true)
        fun find(node: SemanticsNode): SemanticsNode? {
            val texts = (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
            if (label in texts) {
                var clickable: SemanticsNode? = node
                while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
                if (clickable != null) return clickable
            }
            return node.children.firstNotNullOfOrNull { find(it) }
        }
        val node = find(owner.semanticsOwner.unmergedRootSemanticsNode) ?: error("nothing to click named $label")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        HomeSteps.idle(100)
    }

    /**
     * Answers the system picker the activity started (ACTION_OPEN_DOCUMENT) with [file] as a document
     * of the stand-in provider; returns the started intent.
     */
    @JvmStatic
    fun answerDocumentPicker(activity: MainActivity, file: File): Intent {
        LocalTrees.register()
        val started = shadowOf(activity).nextStartedActivityForResult ?: error("no system picker started")
        val uri: Uri = DocumentsContract.buildDocumentUri(LocalDocumentsProvider.AUTHORITY, file.absolutePath)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        HomeSteps.idle(100)
        return started.intent
    }
}
