@file:JvmName("GameListRowsParts")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

/*
 * The composable the library rows' badge (GameListRows.drawDownloadBadgeLayer) draws a cover with,
 * which the first commit calls by R8's name (ListUtils.cover: bitmap, description, modifier, with
 * Image's other arguments left to their defaults); bound by src/main/mapping/ListUtils.txt.
 */

/** foundation's Image over an ImageBitmap, with its alignment, scale, alpha, filter and quality left to their defaults. */
@Composable
fun CoverImage(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier) {
    Image(bitmap, contentDescription, modifier)
}
