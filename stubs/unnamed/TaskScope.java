// Compile-time declaration of kotlinx.coroutines.CoroutineScope: the receiver QuitProbe's kind 4 and
// UdpStatusProbe take (and do not use), and the art picker's remembered scope; the build renames it
// (src/main/mapping/TaskScope.txt) and drops this declaration.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
