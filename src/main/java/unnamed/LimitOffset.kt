package unnamed

/** A page of rows: at most [limit] rows after skipping [offset]. */
data class LimitOffset(val limit: Int, val offset: Int)
