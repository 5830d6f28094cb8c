@file:JvmName("CollectionScreenParts")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.min

/*
 * The collection screen's parts that are missing from the first commit (LibraryUiKt's
 * collectionScreen, collectionGrid, platformTabs and actionSheet call them), written from their
 * calls. The Java callers reach them through mappings (GameListRows.sectionHeader,
 * CommonWidgets.combinedClickable) or the small hand-ons beside them (ActionBars, ButtonGlyphs,
 * Glows, ContentTransitions, UiEnvironment).
 */

/**
 * A section's header row (GameListRows.sectionHeader: its three callers pass a modifier, a font
 * size, an optional header and the content): the header, then the content, in one row across the
 * width, centred vertically, in [fontSize]. Its defaults: no modifier, 14 sp (the collection
 * screen's size), no header.
 */
@Composable
fun sectionHeader(
    modifier: Modifier? = null,
    fontSize: Long = 0L,
    header: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val size = if (fontSize == 0L) 14.sp else Float.fromBits(fontSize.toInt()).sp
    CompositionLocalProvider(LocalTextStyle provides LocalTextStyle.current.copy(fontSize = size)) {
        Row((modifier ?: Modifier).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            header?.invoke()
            content()
        }
    }
}

/** A click and a long click on the element (the collection grid's cell: open, options). */
@OptIn(ExperimentalFoundationApi::class)
fun combinedClickable(modifier: Modifier, onClick: () -> Unit, onLongClick: () -> Unit, enabled: Boolean): Modifier =
    modifier.combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick)

/** The action bar (ActionBars.actionBar): the items' labels in a row, as the art picker's hint row. */
@Composable
fun actionBar(items: List<KeyHint>) = HintRow(items)

/**
 * A controller button's glyph (ButtonGlyphs.glyph): its label for the controller family (the
 * labels of ControllerButtonKt.buttonLabel's tables) in a pill of [background], [size] high.
 */
@Composable
fun buttonGlyph(glyph: ButtonGlyph, style: ConsoleType, size: Float, color: Long, background: Long) {
    Text(glyph.label(style), Modifier.background(Color(background.toULong()), RoundedCornerShape(50)).padding(horizontal = (size / 4).dp),
        color = Color(color.toULong()), fontSize = (size / 2).sp)
}

/** The active tab's glow (Glows.glow): a shadow of [color] in [shape]; its depth (8 dp) is filled. */
@Composable
fun glow(modifier: Modifier, shape: Shape, color: Long): Modifier =
    modifier.shadow(8.dp, shape, clip = false, ambientColor = Color(color.toULong()), spotColor = Color(color.toULong()))

/**
 * The direction [value] last changed in (ContentTransitions.changeDirection): positive when it
 * grew, negative when it shrank, 0 the first time.
 */
@Composable
fun changeDirection(value: Int): Int {
    val last = remember { IntArray(3) }
    if (last[1] == 0) {
        last[0] = value
        last[1] = 1
        return 0
    }
    if (value != last[0]) last[2] = value.compareTo(last[0])
    last[0] = value
    return last[2]
}

/**
 * The grid's slide when its key changes (ContentTransitions.slideScale): the content starts
 * [offset] dp away and at [fromAlpha] (the code's 0.3) and settles in [duration] ms after [delay].
 */
@Composable
fun slideScale(modifier: Modifier, key: Any?, offset: Float, fromAlpha: Float, duration: Int, delay: Int): Modifier {
    val progress = remember(key) { Animatable(0f) }
    LaunchedEffect(key) { progress.animateTo(1f, tween(duration, delay)) }
    val density = LocalDensity.current.density
    return modifier.graphicsLayer {
        val p = progress.value
        translationY = (1f - p) * offset * density
        alpha = fromAlpha + (1f - fromAlpha) * p
    }
}

/** Whether a gamepad is the input (UiEnvironment.hasGamepad): the shared input state's source. */
@Composable
fun hasGamepad(): Boolean {
    val source by InputState.inputSourceState.collectAsState()
    return source == InputSource.Gamepad
}

/** The controller family the glyphs are drawn for (UiEnvironment.gamepadStyle). */
@Composable
fun gamepadStyle(): ConsoleType {
    val style by InputState.controllerType.collectAsState()
    return style as ConsoleType
}

/**
 * The collection grid's box content (the first commit's ContentLambda kind 7, whose body is
 * missing): five columns by three rows of the collection page in the box's size. The tile sizes
 * are not in the first commit: a fifth of the width and a third of the height; the icon 60% of the
 * smaller side; the labels 12 sp.
 */
@Composable
fun collectionGridContent(scope: BoxWithConstraintsScope, collection: AppCollection, page: GridPage) {
    val tileWidth = scope.maxWidth.value / 5
    val tileHeight = scope.maxHeight.value / 3
    LibraryUiKt.collectionGrid(collection, page, 5, tileWidth, tileHeight, min(tileWidth, tileHeight) * 0.6f, ComposeUnits.sp(12),
        currentComposer as Composer, 0)
}

/**
 * The collection grid's swipe (GridSwipeHandler): a vertical drag of [threshold] pixels moves the
 * selection a row (up: the next row, down: the previous), so the page follows.
 */
class GridSwipeHandler(@JvmField val threshold: Float, @JvmField val viewModel: HomeViewModel) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        var travel = 0f
        detectVerticalDragGestures(onDragStart = { travel = 0f }) { _, dy ->
            travel += dy
            if (Math.abs(travel) >= threshold) {
                viewModel.moveCollectionSelection(if (travel < 0) 5 else -5)
                travel = 0f
            }
        }
    }
}

/**
 * The board's place while an app collection is open (the home rail's Apps): the first commit's
 * collectionScreen on the theme's background; B closes it. While the selected app's options show
 * (Options), they show under it: one entry, "Mark as game" (an app) or "Not a game" (a game), as
 * the app sheet's entry reads; A picks it, B closes the options. The options' look is
 * not in the first commit (a line of text, selected).
 */
@Composable
fun CollectionScreenHost(home: HomeViewModel, collection: AppCollection, theme: ClamshellTheme) {
    val options by home.appOptions.collectAsState()
    BackHandler { if (options != null) home.appOptions.value = null else home.closeCollection() }
    Column(Modifier.fillMaxSize().background(Color(theme.background.toULong())).semantics { paneTitle = "Apps" }) {
        Box(Modifier.weight(1f)) {
            LibraryUiKt.collectionScreen(collection, currentComposer as Composer, 0)
        }
        options?.let { app ->
            val game = app.kind == ProcessType.GAME
            Text(if (game) "Not a game" else "Mark as game",
                Modifier.clickable { home.markApp(app, !game) }.semantics { selected = true }.padding(20.dp, 8.dp),
                color = Color(theme.onBackground.toULong()))
        }
    }
}
