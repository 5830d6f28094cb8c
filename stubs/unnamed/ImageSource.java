// Compile-time declaration of coil3.request.ImageRequest under the name ImageLoader (loadBitmap,
// rememberImage) and LibraryUiKt give it (src/main/mapping/ImageSource.txt). Dropped from the output.
package unnamed;

public abstract class ImageSource {
}
