// Stands for kotlinx.coroutines.flow's StateFlow helpers (FlowKt.asStateFlow, FlowKt.stateIn)
// and kotlin.collections.CollectionsKt.listOf (listOf, listOfArray) and lastIndex, and androidx.activity.compose's
// rememberLauncherForActivityResult (rememberLauncher) and compose-foundation's Canvas (drawWith), under the name the app's code calls them by;
// also compose-foundation's Image over an ImageBitmap (cover, bound by src/main/mapping/ListUtils.txt).
package unnamed

import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

object ListUtils {
    @JvmStatic
    fun <T> readOnly(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

    /** asStateFlow as ToastStore keeps it (a StateFlowHolder). */
    @JvmStatic
    fun <T> asStateFlow(flow: MutableStateFlow<T>): StateFlowHolder<T> = StateFlowHolder(flow.asStateFlow())

    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): StateFlow<T> =
        flow.stateIn(scope, started, initial)

    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = kotlin.collections.listOf(*items)

    /** CollectionsKt.getLastIndex(list). */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex

    /** The same lastIndex under the name SeatLayout calls it by. */
    @JvmStatic
    fun getLastIndex(list: List<*>): Int = list.lastIndex

    /** CollectionsKt.listOf(array), called with an array from Java. */
    @JvmStatic
    fun <T> listOfArray(items: Array<T>): List<T> = kotlin.collections.listOf(*items)

    /** CollectionsKt.listOf(array) under the name Icons' rows call it by. */
    @JvmStatic
    fun <T> of(items: Array<T>): List<T> = kotlin.collections.listOf(*items)

    /** CollectionsKt.listOf(array) under the name SeatLayout's row sizes are made by. */
    @JvmStatic
    fun <T> fromArray(items: Array<T>): List<T> = kotlin.collections.listOf(*items)

    /** CollectionsKt.listOf(array) under the name DocumentTreeStore's media path is made by. */
    @JvmStatic
    fun <T> listOfAll(items: Array<T>): List<T> = kotlin.collections.listOf(*items)

    /** CollectionsKt.throwIndexOverflow (internal to the standard library): an index passed Int.MAX_VALUE. */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** rememberLauncherForActivityResult(contract, onResult) (androidx.activity.compose), as the art picker calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> rememberLauncher(contract: Any?, onResult: Any?, composer: Any?, changed: Int): T =
        ComposeSupport.rememberLauncher(contract, onResult, composer, changed) as T

    // BoxWithConstraints as the collection screen calls it (BoxConstraintsCall).
    @JvmStatic
    fun boxWithConstraints(modifier: Any?, alignment: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) =
        BoxConstraintsCall.boxWithConstraints(modifier, alignment, content, composer, changed, defaults)

    /** ArraysKt.asList (ArraysUtilJVM), as the onboarding steps call it. */
    @JvmStatic
    fun <T> asList(items: Array<T>): List<T> = items.asList()

    /** Modifier.semantics(mergeDescendants = false, properties) (the setup's step frame; its block is a Function1). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun semantics(modifier: Any?, properties: Any?): ChainableOp =
        (modifier as androidx.compose.ui.Modifier).then(androidx.compose.ui.Modifier.semantics {
            (properties as (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Any?)(this)
        }) as Any as ChainableOp

    /** Modifier.drawWithContent(onDraw) (the setup's step frame; its block is a Function1 of the ContentDrawScope). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun drawWithContent(modifier: Any?, onDraw: Any?): ChainableOp =
        (modifier as androidx.compose.ui.Modifier).then(androidx.compose.ui.Modifier.drawWithContent {
            (onDraw as (androidx.compose.ui.graphics.drawscope.ContentDrawScope) -> Any?)(this)
        }) as Any as ChainableOp

    /** Canvas(modifier, onDraw) (Icons.drawIcon; its block is a Function1 of the DrawScope). */
    @JvmStatic
    fun drawWith(modifier: Any?, onDraw: Any?, composer: Any?, changed: Int) =
        CanvasCall.canvas(modifier, onDraw, composer, changed)

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) with its defaults mask (the setup's step frame). */
    @JvmStatic
    fun contentBox(modifier: Any?, alignment: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) =
        BoxConstraintsCall.boxWithConstraints(modifier, alignment, content, composer, changed, defaults)

    /** Modifier.graphicsLayer(block) (the library drawer's and panel's layers; the block is a Function1 of the GraphicsLayerScope). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun graphicsLayer(modifier: Any?, block: Any?): ChainableOp =
        (modifier as androidx.compose.ui.Modifier).then(androidx.compose.ui.Modifier.graphicsLayer(
            block as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)) as Any as ChainableOp

    /** foundation's Image(bitmap, description, modifier) as the library rows' badge calls it; bound by src/main/mapping/ListUtils.txt. */
    @JvmStatic
    fun cover(bitmap: ArtworkBitmap?, description: String?, modifier: Any?, composer: Any?, changed: Int, defaults: Int): Unit =
        throw UnsupportedOperationException()
}
