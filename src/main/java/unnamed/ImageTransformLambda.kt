package unnamed

import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.AsyncImagePainter
import coil3.request.NullRequestDataException

/**
 * The merged lambda class LibraryUiKt builds its cover's transform from (missing from the first
 * commit; its one called kind, 11, written): Coil's transformOf(placeholder, error, fallback). A
 * loading image shows [placeholder], a failed one [error], or [fallback] when there was no data;
 * a null painter leaves the state as Coil gave it.
 */
class ImageTransformLambda(
    private val placeholder: Painter?,
    private val error: Painter?,
    private val fallback: Painter?,
    private val kind: Byte,
) : (AsyncImagePainter.State) -> AsyncImagePainter.State {
    override fun invoke(state: AsyncImagePainter.State): AsyncImagePainter.State = when (state) {
        is AsyncImagePainter.State.Loading -> if (placeholder != null) state.copy(painter = placeholder) else state
        is AsyncImagePainter.State.Error ->
            if (state.result.throwable is NullRequestDataException) {
                if (fallback != null) state.copy(painter = fallback) else state
            } else {
                if (error != null) state.copy(painter = error) else state
            }
        else -> state
    }
}
