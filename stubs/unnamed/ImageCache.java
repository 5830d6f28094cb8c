// Compile-time declaration of coil3.compose.AsyncImageModelEqualityDelegate under the name
// LibraryUiKt reads LocalAsyncImageModelEqualityDelegate's value by (src/main/mapping/ImageCache.txt).
// Dropped from the output.
package unnamed;

public interface ImageCache {
}
