package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Names under which the first commit's flow code reaches a collector (missing from the first commit
// under these names).

/** kotlinx's FlowCollector, as MapLookupCollector, ErrorHandler and SuspendFlowDispatcher name it. */
typealias ValueSink = FlowCollector<Any?>

/**
 * The collector IndexFilterFlow hands each value to: built as MapLookupCollector is, from the
 * downstream collector, the index and the same kind (0: the map's value at the index, else whether
 * an entry's index differs from it).
 */
typealias FilterCollector = MapLookupCollector
