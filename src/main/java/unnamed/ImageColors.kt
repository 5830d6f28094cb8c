package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The dominant colour of the image file at path, or null when the file cannot be decoded or every
 * pixel is too dark to count: the IO block of ColorSchemes.loadColorByName, whose body is
 * FetchCoroutine's kind 3. That kind never suspends, so it runs here directly; it hands back the
 * colour boxed as ColorUtils.
 */
fun extractImageColor(path: String): Color? {
    val boxed = FetchCoroutine(3.toByte(), null, path).invokeSuspend(Unit) as ColorUtils?
    return boxed?.let { Color(it.value.toULong()) }
}
