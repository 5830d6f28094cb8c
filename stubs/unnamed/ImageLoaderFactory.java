// Stands for coil3.SingletonImageLoader: forContext is SingletonImageLoader.get, the app's one
// image loader (src/main/mapping/ImageLoaderFactory.txt).
package unnamed;

import android.content.Context;

public final class ImageLoaderFactory {
    private ImageLoaderFactory() {
    }

    public static native ImageLoaderInstance forContext(Context context);
}
