package unnamed

import androidx.core.graphics.ColorUtils
import java.util.Locale

/*
 * The contrast checks of the palette import sheet (PaletteImportScreen), missing from the first
 * commit and written from its calls: WCAG's relative luminance and contrast ratio (androidx.core's
 * ColorUtils), a colour laid over another, and a check that notes a pair below the ratio it needs.
 */

/** A pair of a palette's colours below the contrast it needs: its mode, what it is, its ratio and the one needed. */
class ContrastIssue(@JvmField val mode: String, @JvmField val label: String, @JvmField val ratio: Double, @JvmField val needed: Double)

object ColorContrast {
    /** WCAG's relative luminance of an ARGB colour (its alpha left out), 0 for black to 1 for white. */
    @JvmStatic
    fun luminance(color: Int): Double = ColorUtils.calculateLuminance(color or OPAQUE)

    /** [foreground] laid over [background] (alpha compositing), opaque when the background is. */
    @JvmStatic
    fun blend(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)

    /**
     * WCAG's contrast ratio of [foreground] over [background], 1 to 21: a translucent foreground
     * is laid over the background first; the background counts as opaque.
     */
    @JvmStatic
    fun contrastRatio(foreground: Int, background: Int): Double {
        val back = background or OPAQUE
        val front = luminance(blend(foreground, back))
        val behind = luminance(back)
        return (maxOf(front, behind) + 0.05) / (minOf(front, behind) + 0.05)
    }

    /** Adds to [issues] the pair [label] of [mode] when its ratio is below [needed]. */
    @JvmStatic
    fun check(issues: MutableList<in ContrastIssue>, mode: String, label: String, foreground: Int, background: Int, needed: Double) {
        val ratio = contrastRatio(foreground, background)
        if (ratio < needed) issues.add(ContrastIssue(mode, label, ratio, needed))
    }

    /**
     * The content colour (ARGB) on [color]: white or black, whichever contrasts more, as the packed
     * onAccent (QuickSettingsParts) gives it. ClamshellTheme.onAccent reads it under the name
     * LauncherUiUtils.getSecondaryTextColor (src/main/mapping/LauncherUiUtils.txt).
     */
    @JvmStatic
    fun onColor(color: Int): Int {
        val back = color or OPAQUE
        val white = ColorUtils.calculateContrast(android.graphics.Color.WHITE, back)
        val black = ColorUtils.calculateContrast(android.graphics.Color.BLACK, back)
        return if (white >= black) android.graphics.Color.WHITE else android.graphics.Color.BLACK
    }

    private const val OPAQUE = -0x1000000
}

/**
 * The sheet's text of a contrast issue (kind 21): "Text on background in dark (3.2:1)". The
 * merged class's other kinds (MiscUtils' 29, a file type's text) are other jobs' and not written.
 */
class FormatLambda(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        val issue = item as ContrastIssue
        return issue.label + " in " + issue.mode + " (" + String.format(Locale.ROOT, "%.1f", issue.ratio) + ":1)"
    }
}
