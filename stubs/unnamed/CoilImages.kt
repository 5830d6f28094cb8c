// Stands for Coil 3's AsyncImage taking an AsyncImageState (coil3.compose.AsyncImageKt, private in
// Coil 3.2): the decompiled code calls it with the state it built (ImageModel); this hands the
// state's model and image loader on to the public AsyncImage, which reads the model equality
// delegate from its composition local as the private one does. The default on contentScale
// gives it the defaults mask argument R8's call passes after the changed flags.
@file:JvmName("CoilImages")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter

@Composable
fun asyncImage(
    state: Any,
    contentDescription: String?,
    modifier: Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    onState: ((AsyncImagePainter.State) -> Unit)?,
    alignment: Alignment,
    contentScale: ContentScale = ContentScale.Fit,
) {
    AsyncImage(
        model = CoilImageStates.model(state),
        contentDescription = contentDescription,
        imageLoader = CoilImageStates.loader(state),
        modifier = modifier,
        transform = transform,
        onState = onState,
        alignment = alignment,
        contentScale = contentScale,
    )
}
