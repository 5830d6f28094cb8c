package unnamed

/** How many visible games there are, how many have art, and how many the scraper could not find. */
data class ArtworkCounts(@JvmField val total: Int, @JvmField val withArt: Int, val notFound: Int) {
    /** The art settings' name for [notFound]. */
    @JvmField
    val missing: Int = notFound
}
