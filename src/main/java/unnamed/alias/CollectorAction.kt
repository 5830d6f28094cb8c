// kotlinx's Flow (kotlinx.coroutines.flow.Flow of any value) under the name KindedFlowRunner kind 7
// gives its payload, which it only collects into a kotlinx FlowCollector (Flow's collect).
package unnamed.alias

import kotlinx.coroutines.flow.Flow

typealias CollectorAction = Flow<Any?>
