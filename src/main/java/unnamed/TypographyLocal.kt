package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/**
 * The composition local of the launcher's text styles (AppTypography). Missing from the first
 * commit; written from its callers. Unprovided, every style is Compose's TextStyle.Default.
 */
object TypographyLocal {
    @JvmField
    val CURRENT: ProvidableCompositionLocal<AppTypography> =
        staticCompositionLocalOf { AppTypography(TextStyle.Default as Any as TextStyle2) }
}
