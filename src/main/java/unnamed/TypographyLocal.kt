package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/**
 * The composition local of the launcher's text styles (AppTypography). Missing from the first
 * commit; written from its callers. Unprovided, every style is Compose's TextStyle.Default.
 * KEY is material3's typography local (MaterialTheme's styles), which the palette list
 * (KeyImportScreen) reads its title, body and caption styles from.
 */
object TypographyLocal {
    @JvmField
    val CURRENT: ProvidableCompositionLocal<AppTypography> =
        staticCompositionLocalOf { AppTypography(TextStyle.Default as Any as TextStyle2) }

    @JvmField
    val KEY: LocalKey = Typographies.local() as Any as LocalKey

    /** CURRENT under the setup screens' name (MenuComposables' label and caption styles). */
    @JvmField
    val typography: LocalKey = CURRENT as Any as LocalKey

    /** CURRENT under the save-state dialog's name (its title and message styles). */
    @JvmField
    val current: LocalKey = CURRENT as Any as LocalKey

    /** material3's default typography, which fills AppTypography's styles. */
    @JvmField
    val MATERIAL: androidx.compose.material3.Typography = androidx.compose.material3.Typography()

    /** CURRENT under the device model chip's name (OnboardingScreens.showDeviceModel). */
    @JvmField
    val LocalTypography: LocalKey = CURRENT as Any as LocalKey
}
