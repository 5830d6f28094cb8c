@file:JvmName("PlayerCardParts")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * The now-playing card's artwork (PlayerCard's ImageComposables.image: the bitmap, its description
 * and the modifier; R8 dropped the rest), foundation's Image with its defaults but the crop that fills
 * the card's square.
 */
@Composable
fun cardImage(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier? = null) {
    Image(bitmap, contentDescription, modifier ?: Modifier, contentScale = ContentScale.Crop)
}

/**
 * The card's icon without artwork (PlayerCard's IconView.render: the kind, its size in dp, its colour).
 * The icon drawings are not in the first commit: an empty box of the size, as the quick settings'
 * icons are drawn.
 */
@Composable
fun cardIcon(kind: GridKind, size: Float, color: Long, modifier: Modifier? = null) {
    Box((modifier ?: Modifier).size(size.dp))
}
