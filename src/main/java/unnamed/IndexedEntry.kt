package unnamed

/**
 * A value with an index (missing from the first commit): MapLookupCollector compares its index
 * with its own, and ValueComparator orders entries by it.
 */
interface IndexedEntry {
    val index: Int?
}
