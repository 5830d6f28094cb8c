// Adapters to Coil 3 (coil3.request.ImageRequest.Builder): R8 wrote the builder's data, size
// resolver and memory cache key as field writes; these hand them on to the builder's setters.
@file:JvmName("CoilAdapters")

package unnamed

import coil3.request.ImageRequest
import coil3.size.SizeResolver

fun setData(builder: ImageRequest.Builder, data: Any?) {
    builder.data(data)
}

fun setSizeResolver(builder: ImageRequest.Builder, resolver: SizeResolver) {
    builder.size(resolver)
}

fun setMemoryCacheKey(builder: ImageRequest.Builder, key: String?) {
    builder.memoryCacheKey(key)
}
