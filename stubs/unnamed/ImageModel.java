// Compile-time declaration of coil3.compose.internal.AsyncImageState (the model, the model
// equality delegate and the image loader that Coil's AsyncImage takes together) under the name
// LibraryUiKt gives it (src/main/mapping/ImageModel.txt). Dropped from the output.
package unnamed;

public final class ImageModel {
    public ImageModel(Object model, ImageCache equality, ImageLoaderInstance loader) {
    }
}
