// Stands for kotlinx.coroutines.CoroutineScope, the receiver QuitProbe's kind 4 and UdpStatusProbe take
// (and do not use).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
