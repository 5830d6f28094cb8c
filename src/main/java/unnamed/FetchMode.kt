package unnamed

/** Which art the art setup fetches. */
enum class FetchMode { MISSING, REPLACE }
