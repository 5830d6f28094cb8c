// Stands for Coil 3's composition locals under the name LibraryUiKt reads them by: LocalImageCache
// is coil3.compose.LocalAsyncImageModelEqualityDelegate.
package unnamed;

public final class ImageLocals {
    private ImageLocals() {
    }

    public static final androidx.compose.runtime.CompositionLocal LocalImageCache = coil3.compose.LocalAsyncImageModelEqualityDelegateKt.getLocalAsyncImageModelEqualityDelegate();
}
