// Compile-time declaration of the tree's unnamed.KindedFlowRunner as SuspendingCall names it: that
// frame re-enters the runner's one suspend function, its kotlinx Flow's collect, as run(null, frame).
// A Java file cannot alias a name, so that file imports this one; the build renames it
// (src/main/mapping/AliasKindedFlowRunner.txt) and drops this declaration.
package unnamed.alias;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class KindedFlowRunner {
    private KindedFlowRunner() {
    }

    public abstract Object run(FlowCollector<Object> collector, Continuation<? super kotlin.Unit> frame);
}
