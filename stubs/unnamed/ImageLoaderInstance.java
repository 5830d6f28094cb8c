// Compile-time declaration of coil3.ImageLoader under the name LibraryUiKt gives it
// (src/main/mapping/ImageLoaderInstance.txt). Dropped from the output.
package unnamed;

public interface ImageLoaderInstance {
}
