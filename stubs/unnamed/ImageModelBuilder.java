// Compile-time declaration of coil3.request.ImageRequest.Builder under the name ImageLoader gives
// it: R8 wrote its data, size resolver and memory cache key as fields; the mapping
// (src/main/mapping/ImageModelBuilder.txt) sets them through CoilAdapters. Dropped from the output.
package unnamed;

import android.content.Context;

public final class ImageModelBuilder {
    public Object data;
    public coil3.size.SizeResolver sizeResolver;
    public String memoryCacheKey;

    public ImageModelBuilder(Context context) {
    }

    public native ImageSource build();
}
