@file:JvmName("LibraryPanelParts")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp

/*
 * The library panel's and drawer's parts that the first commit lacks (LibraryUiKt.libraryPanel and
 * drawLibraryDrawer name them; their bodies are missing), written from their callers.
 */

/**
 * The device profile as the drawer reads it (DeviceProfiles.local(): the container's TierDetection,
 * provided by the library screen). A high-end device is one the container rates RICH; with none
 * provided the drawer's effects stay off.
 */
object DeviceProfiles {
    @JvmField val LocalDeviceProfile: ProvidableCompositionLocal<TierDetection?> = staticCompositionLocalOf { null }

    @JvmStatic fun local(): ProvidableCompositionLocal<TierDetection?> = LocalDeviceProfile

    @JvmStatic fun isHighEnd(profile: Any?): Boolean = (profile as? TierDetection)?.tier == TextRenderMode.RICH

    /** A low-end device is one the container rates LITE (LibraryUiKt.libraryItemModifier's DeviceProfile.isLowEnd). */
    @JvmStatic fun isLowEnd(profile: TierDetection): Boolean = profile.tier == TextRenderMode.LITE
}

/** A game session that runs (the panel dims behind it); nothing makes one yet. */
class RunningSession : RunningState()

/** The panel's dim layer (graphicsLayer): dimmed, the content at 0.45 alpha (the code's faded alpha for hidden apps). */
class DimLayer(val kind: Byte, val dimmed: Boolean) : Callback1 {
    override fun invoke(value: Any?): Any? {
        (value as GraphicsLayerScope).alpha = if (dimmed) 0.45f else 1f
        return Unit
    }
}

private fun progressOf(progress: Any?): Float = (progress as State<*>).value as Float

/** The board behind the drawer (graphicsLayer): with the effects on, it fades out as the drawer opens. */
class DrawerFadeLayer(val effects: Boolean, val progress: Any?, val kind: Byte) : Callback1 {
    override fun invoke(value: Any?): Any? {
        if (effects) (value as GraphicsLayerScope).alpha = 1f - progressOf(progress)
        return Unit
    }
}

/** The drawer's panel (graphicsLayer): with the effects on, it fades in and slides up by the edge width as it opens. */
class DrawerSlideLayer(val effects: Boolean, val edgeWidth: Float, val progress: Any?) : Callback1 {
    override fun invoke(value: Any?): Any? {
        if (effects) {
            val p = progressOf(progress)
            val scope = value as GraphicsLayerScope
            scope.alpha = p
            scope.translationY = (1f - p) * edgeWidth
        }
        return Unit
    }
}

/** The board behind the closed drawer: an upward swipe past the threshold opens the library (not while a board item is held). */
class DrawerSwipeHandler(val open: Boolean, val holding: Boolean, val threshold: Float, val viewModel: HomeViewModel) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (open || holding) return
        var total = 0f
        detectVerticalDragGestures(onDragStart = { total = 0f }, onDragEnd = {
            if (-total > threshold) viewModel.openLibrary(SpecialCollection.GAMES)
        }) { _, dy -> total += dy }
    }
}

/** The open drawer at the library's root: a downward drag past the threshold closes it. */
class DrawerDragHandler(val rootOpen: Boolean, val threshold: Float, val viewModel: HomeViewModel) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (!rootOpen) return
        var total = 0f
        detectVerticalDragGestures(onDragStart = { total = 0f }, onDragEnd = {
            if (total > threshold) viewModel.closeLibrary()
        }) { _, dy -> total += dy }
    }
}

/**
 * The open drawer's lists at the library's root: a pull down that the list leaves over (it is at its
 * top) adds up in [offset]; past the threshold the drawer closes. A scroll the list takes starts it again.
 */
class DrawerScrollConnection(val rootOpen: Boolean, offset: Any, val threshold: Float, val viewModel: HomeViewModel) :
    NestedScrollConnection {
    // the caller's FloatRef (Kotlin's Ref.FloatRef in the build): Any in the signature, which Kotlin callers (the rules test) read from its metadata
    private val offset = offset as FloatRef

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!rootOpen) return Offset.Zero
        if (consumed.y != 0f || available.y <= 0f) {
            offset.element = 0f
            return Offset.Zero
        }
        offset.element += available.y
        if (offset.element > threshold) {
            offset.element = 0f
            viewModel.closeLibrary()
        }
        return Offset.Zero
    }
}

/** The library panel's toast host (UiEnvironment.toastHost): the home's status message while one shows. */
@Composable
fun toastHost(modifier: Modifier?) {
    val home = AppLocals.LocalAppContainer.current.homeViewModel
    val message = home.state.collectAsState().value.statusMessage ?: return
    val theme = ConfigLocal.theme.current
    Text(message, (modifier ?: Modifier).background(Color(theme.surfaceRaised.toULong())).padding(12.dp), color = Color(theme.onBackground.toULong()))
}

/** Modifier.padding(start, top, end, bottom) with R8's defaults mask (bit 0 start ... bit 3 bottom: 0 dp, the library's default). */
fun sidePadding(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Any {
    fun side(bit: Int, value: Float): Dp = if (defaults and bit != 0) 0.dp else value.dp
    return (modifier as Modifier).padding(side(1, start), side(2, top), side(4, end), side(8, bottom))
}
