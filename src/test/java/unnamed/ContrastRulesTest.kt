package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The palette import sheet's contrast checks (ColorContrast): WCAG's ratio, a translucent colour
 * laid over its background first, and a pair noted only below the ratio it needs, at the sheet's
 * three thresholds (7.0 text, 4.5 muted text and text on the accent, 3.0 focus).
 */
class ContrastRulesTest {
    private val white = 0xFFFFFFFF.toInt()

    private fun gray(level: Int) = (0xFF shl 24) or (level * 0x010101)

    private fun issues(foreground: Int, needed: Double): List<ContrastIssue> =
        ArrayList<ContrastIssue>().also { ColorContrast.check(it, "dark", "Text on background", foreground, white, needed) }

    @Test
    fun ratiosRunFromOneToTwentyOne() {
        assertEquals(21.0, ColorContrast.contrastRatio(0xFF000000.toInt(), white), 1e-9)
        assertEquals(21.0, ColorContrast.contrastRatio(white, 0xFF000000.toInt()), 1e-9)
        assertEquals(1.0, ColorContrast.contrastRatio(gray(0x80), gray(0x80)), 1e-9)
        // Half-transparent black counts as the gray it makes over white.
        val half = 0x80000000.toInt()
        assertEquals(ColorContrast.contrastRatio(ColorContrast.blend(half, white), white), ColorContrast.contrastRatio(half, white), 1e-9)
        assertEquals(gray(0x7F), ColorContrast.blend(half, white))
    }

    @Test
    fun aPairIsNotedOnlyBelowItsThreshold() {
        assertEquals(0, issues(gray(0x59), 7.0).size)
        val text = issues(gray(0x5A), 7.0).single()
        assertEquals("dark", text.mode)
        assertEquals("Text on background", text.label)
        assertEquals(6.90, text.ratio, 0.01)
        assertEquals(7.0, text.needed, 0.0)
        assertEquals(0, issues(gray(0x76), 4.5).size)
        assertEquals(4.48, issues(gray(0x77), 4.5).single().ratio, 0.01)
        assertEquals(0, issues(gray(0x94), 3.0).size)
        assertEquals(2.995, issues(gray(0x95), 3.0).single().ratio, 0.001)
    }
}
