package unnamed

/** How many visible games there are, how many have art, and how many the scraper could not find. */
data class ArtworkCounts(val total: Int, val withArt: Int, val notFound: Int)
