/*
 * Runs the request through al and wraps the outcome with a painter; a failure without an image
 * gets a null painter.
 */
package unnamed

object ResultMapper {
    suspend fun mapResult(al: AnimationHolder, n: ImageRequest): Any? {
        val xi = al.execute(n) as LoadResult
        return when (xi) {
            is LoadSuccess -> VariantResult(ArtworkUtilsKt.toPainter(xi.image, n.context), xi)
            is LoadFailure -> ArtworkSuccess(xi.image?.let { ArtworkUtilsKt.toPainter(it, n.context) }, xi)
        }
    }
}
