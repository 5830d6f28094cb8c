package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The launcher's display switches that the game card reads from a composition local
 * (DeveloperNames.MainMenuButtons: focusHighlight; applyPlatformModifier: animationsEnabled).
 * Missing from the first commit, as is its provider; written with those members. Nothing provides
 * one yet, so the card reads the defaults: no focus highlight (the buttons' own focus look) and
 * animations on (Compose's own default).
 */
class LocalState(
    @JvmField val focusHighlight: Boolean = false,
    @JvmField val animationsEnabled: Boolean = true,
)

/** The composition local of [LocalState] (LocalStateKey.local), with the defaults when none is provided. */
object LocalStateKey {
    @JvmField
    val local: ProvidableCompositionLocal<LocalState> = staticCompositionLocalOf { LocalState() }
}
