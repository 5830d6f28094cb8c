// Stands for coil3.compose.AsyncImagePainter.DefaultTransform (the state passed on unchanged)
// under the name LibraryUiKt reads it by.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ImageTransforms {
    private ImageTransforms() {
    }

    public static final Function1 Identity = coil3.compose.AsyncImagePainter.Companion.getDefaultTransform();
}
