package unnamed

/** The launch code's name for [ItemScope]. */
typealias DisplayRole = ItemScope
