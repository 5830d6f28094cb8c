@file:JvmName("SetupSwitchParts")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/*
 * What the first commit's step switch (ScreenContent4 kind 0) calls and the first commit lacks,
 * written from its calls: its effect, the step's modifier, and the background and message row it
 * draws around the step (MenuComponents.expandableSection hands on to its background while the
 * first commit's body waits in MenuComposables.2.java).
 */

/**
 * The step switch's effect (LaunchedEffect keyed on the view model and the wide flag): it tells the
 * setup view model whether the window is wide (720 dp and wider), which pairs the home and payoff
 * steps' rows (SetupState.wide, the view model's compactRows).
 */
class SetupEffect(private val navigator: Any, private val wide: Boolean, continuation: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val vm = navigator as SetupViewModel
        if (vm.state.value.wide != wide) vm.state.update { it.copy(compactRows = wide) }
        return Unit
    }
}

/** The step switch's name of its step box's base modifier (BackgroundLayerKey.FULL_SIZE): Modifier.fillMaxSize(). */
fun fullSize(): Modifier = Modifier.fillMaxSize()

/**
 * The step switch's modifier of its step box (TransitionModifiers.animatedStep(modifier, step, ...,
 * 28f, ...)): its body is missing from the first commit; written as the modifier as it is (the
 * step's change is not animated).
 */
object TransitionModifiers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <T> animatedStep(
        modifier: Any?, key: Any?, a: Float, b: Float, c: Float, d: Float, e: Int, f: Int, g: Any?, h: Any?,
        composer: Any?, changed: Int, defaults: Int,
    ): T = modifier as T
}

/**
 * The setup's background (MenuComponents.expandableSection): the theme's background filling the
 * box. The first commit's body (MenuComposables.2.java) also draws a shimmer card on the welcome
 * step; it waits with ShimmerEffects.
 */
@Composable
fun SetupBackground(showShimmer: Boolean) {
    val theme = ConfigLocal.theme.current as ClamshellTheme
    Box(Modifier.fillMaxSize().background(Color(theme.background.toULong())))
}
