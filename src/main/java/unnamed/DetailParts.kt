@file:JvmName("DetailParts")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/*
 * The detail screen's images and its scrolling fade, which the first commit's GameDetailContent
 * calls under other names (BackdropImage.render, AsyncImages.renderAsyncImage, CursorUtil.image,
 * PlayerUtils.scrollFade). Missing from the first commit (AsyncImages waits); written from those
 * calls, drawn with Coil's AsyncImage as the library's game card draws its cover.
 */

/** The header art: [url] fills [modifier]'s bounds, cropped; nothing without one. */
@Composable
fun backdrop(game: ImageRequest, url: String?, modifier: Modifier) {
    if (url == null) return
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}

/**
 * The game's logo at most [width] × [height] dp; [fallback] (the title, SwitchedComposeLambda kind
 * 7) shows while it loads and when it cannot be loaded.
 */
@Composable
fun logo(url: String, contentDescription: String?, width: Float, height: Float, fallback: Any) {
    var shown by remember(url) { mutableStateOf(false) }
    if (!shown) {
        @Suppress("UNCHECKED_CAST")
        (fallback as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 6)
    }
    AsyncImage(
        model = url, contentDescription = if (shown) contentDescription else null,
        modifier = Modifier.sizeIn(maxWidth = width.dp, maxHeight = height.dp),
        onSuccess = { shown = true }, onError = { shown = false },
    )
}

/** An image request drawn into [modifier] (the side image: the cover). */
@Composable
fun image(request: Any?, contentDescription: String?, modifier: Modifier, alignment: Alignment, contentScale: ContentScale) {
    AsyncImage(model = request, contentDescription = contentDescription, modifier = modifier, alignment = alignment, contentScale = contentScale)
}

/** The content fades out over [edge] dp at an edge that has more to scroll to. */
fun scrollFade(modifier: Modifier, state: ScrollState, edge: Float): Modifier =
    modifier.graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen).drawWithContent {
        drawContent()
        val fade = edge.dp.toPx()
        if (state.value > 0) {
            drawRect(Brush.verticalGradient(listOf(Color.Transparent, Color.Black), 0f, fade), blendMode = BlendMode.DstIn)
        }
        if (state.value < state.maxValue) {
            drawRect(Brush.verticalGradient(listOf(Color.Black, Color.Transparent), size.height - fade, size.height), blendMode = BlendMode.DstIn)
        }
    }

/** Material3's outlined card border around [modifier] in [shape] (the side image's outline). */
@Composable
fun outlinedBorder(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier =
    modifier.border(androidx.compose.material3.CardDefaults.outlinedCardBorder(), shape)
