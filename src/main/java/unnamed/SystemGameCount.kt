package unnamed

/** Visible games of one system. */
data class SystemGameCount(val systemId: String, val count: Int)
