/*
 * Builds a played-games state the real way: it scans two one-byte ROM files, installs a launch
 * target and opens both games through the home view model. It then composes PanelLambda in a bare
 * activity and reads its semantics tree. compose gives the panel the first continuePlaying entry
 * as its card and the rest as the row below. texts walks the tree depth-first, so entries come out
 * top to bottom. After each test, RescanSteps.forget is called on the application.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zenvevio.launcher.LaunchSteps
import com.zenvevio.launcher.RescanSteps
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The home screen's "Continue playing" panel (PanelLambda) on the container's played games. */
@RunWith(RobolectricTestRunner::class)
class ContinuePlayingPanelTest {
    /**
     * TemporaryFolder gives each test its own folder for the ROM files and deletes it afterwards.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application

    /**
     * Creates missing parent folders, then writes a one-byte file at the path.
     */
    private fun touch(root: File, path: String) = File(root, path).apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }

    /** The texts shown, top to bottom; a text in a selected card is marked. */
    private fun texts(node: SemanticsNode, out: MutableList<String>, inSelected: Boolean = false): List<String> {
        // Selection is inherited: once a node is Selected, every text below it gets the "
        // (selected)" suffix. That is how the card's title is told apart from the same title in
        // the heading after it.
        val selected = inSelected || node.config.getOrNull(SemanticsProperties.Selected) == true
        // A node's Text values are joined with joinToString's default ", " into one entry.
        node.config.getOrNull(SemanticsProperties.Text)?.let { text -> out += text.joinToString() + if (selected) " (selected)" else "" }
        node.children.forEach { texts(it, out, selected) }
        return out
    }

    /**
     * Collects every node with an OnClick action, each parent before its children, so first() is
     * the outermost clickable in tree order.
     */
    private fun clickable(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.contains(SemanticsActions.OnClick)) listOf(node) else emptyList()) + node.children.flatMap(::clickable)

    /** Composes the panel as the home screen feeds it: the latest played game on the card, the others after it. */
    private fun compose(home: HomeViewModel): SemanticsNode {
        // setup() takes the activity through create, start and resume before content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by home.state.collectAsState()
            val played = state.continuePlaying
            BoxWithConstraints {
                // The card gets firstOrNull, which is null when nothing has been played, and the
                // row gets the rest through drop(1). A click on a slot calls continueGame with
                // that slot as an Int.
                PanelLambda(WindowConfig(1.0f), played.firstOrNull(), MaterialTheme.colorScheme,
                    Transformer { slot -> home.continueGame(slot as Int) }, 0, played.drop(1), 0.toByte())
                    .invoke(this, currentComposer, 0)
            }
        }
        // Runs pending main-looper work so the first composition and its semantics exist before
        // the tree is read.
        ShadowLooper.idleMainLooper()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // The ComposeView's first child is the Compose Owner. Its unmerged root keeps each text as
        // its own node instead of folding it into a clickable parent.
        return (view.getChildAt(0) as Owner).semanticsOwner.unmergedRootSemanticsNode
    }

    @After
    fun forget() {
        RescanSteps.forget(app)
    }

    @Test
    fun playedGamesShowInThePanelAndItsCardStartsTheLatest() = runBlocking {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        touch(roms, "snes/Zelda Quest (USA).sfc")
        touch(roms, "snes/Another Game (Japan).sfc")
        LaunchSteps.scanLibrary(app, roms)
        LaunchSteps.installApp(app, LaunchTarget("com.retroarch", ".browser.retroactivity.RetroActivityFuture"))
        val home = Encoder.get(app).homeViewModel
        // Waits until the scan has put both games under the first system.
        val board = withTimeout(10_000) { home.state.first { it.systems.firstOrNull()?.games?.size == 2 } }
        // Another Game, then Zelda Quest: the latest played leads "Continue playing"
        home.openEntry(board.systems[0].games[0])
        // Opening a game adds it to continuePlaying, so its size grows from 0 to 1.
        withTimeout(10_000) { home.state.first { it.continuePlaying.size == 1 } }
        home.openEntry(board.systems[0].games[1])
        // Another Game waits in the background: the launch asks first (the save-state prompt), and closes it
        withTimeout(10_000) { home.switchPrompt.first { it != null } }
        home.closeAndPlay()
        withTimeout(10_000) { home.state.first { it.continuePlaying.size == 2 } }
        // Drains the activities started by the two launches, so the poll below only sees the one
        // the card click starts.
        while (shadowOf(app).nextStartedActivity != null) Unit

        val root = compose(home)
        // portrait: the heading, the latest game's card (selected, index 0) and heading, then the recent row
        assertEquals(listOf("CONTINUE PLAYING", "Zelda Quest (selected)", "Zelda Quest", "snes", "Another Game"), texts(root, mutableListOf()))

        // a click on the card starts the latest game again
        clickable(root).first().config[SemanticsActions.OnClick].action!!.invoke()
        // The click's launch can land on a later main-looper pass, so this idles the looper and
        // polls every 20 ms for up to ten seconds.
        val started = withTimeout(10_000) {
            var intent: Intent? = null
            while (intent == null) {
                ShadowLooper.idleMainLooper()
                delay(20)
                intent = shadowOf(app).nextStartedActivity
            }
            intent
        }
        // The ROM extra of the started intent must be the document URI of the game opened last.
        assertEquals(board.systems[0].games[1].game.documentUri, started.getStringExtra("ROM"))
    }

    @Test
    fun nothingPlayedShowsThePlaceholder() {
        // With nothing played the panel gets no card, so only the heading and the placeholder text
        // are shown.
        assertEquals(listOf("CONTINUE PLAYING", "Nothing played yet"), texts(compose(Encoder.get(app).homeViewModel), mutableListOf()))
    }
}
