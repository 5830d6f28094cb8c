package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition local of a setup row's menu state (MenuComposables.menuStateLocal: the first
 * commit makes it from a factory kind that gives null). Unprovided it is null, and statusBadge
 * then reads the ambient theme.
 */
object MenuStateLocal {
    @JvmField
    val local = staticCompositionLocalOf<FlagContentLambda?> { null }
}
