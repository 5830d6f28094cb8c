package unnamed.alias

/**
 * kotlinx.coroutines.flow.FlowCollector under R8's name ni1, as a flow's collect override
 * (TransformingFlow's a) takes it: the tree's ni1 is an adapter interface over it (stubs/unnamed/ni1.java),
 * which no override of Flow's collect can take, so that file imports this one.
 */
typealias ni1 = kotlinx.coroutines.flow.FlowCollector<Any?>
