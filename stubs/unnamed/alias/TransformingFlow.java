// Compile-time declaration of unnamed.TransformingFlow as its two frames name it: they re-enter its
// one suspend member, the override a of Flow's collect (a collector and the frame; no other member of
// TransformingFlow takes two arguments), as transform (TransformingFlowContinuation) and as collect
// (SuspendedFlowContinuation). A Java file cannot alias a name, so those files import this one; the
// build renames it (src/main/mapping/AliasTransformingFlow.txt) and drops this declaration.
package unnamed.alias;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class TransformingFlow {
    private TransformingFlow() {
    }

    public abstract Object transform(FlowCollector collector, Continuation frame);

    public abstract Object collect(FlowCollector collector, Continuation frame);
}
