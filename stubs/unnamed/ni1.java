// Stands for kotlinx.coroutines.flow.FlowCollector under R8's name: the app's collectors implement
// p(value, continuation) (R8's name of emit); emit hands each value on to it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public interface ni1 extends FlowCollector<Object> {
    Object p(Object value, ValueChannel continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        ValueChannel channel = continuation instanceof ValueChannel ? (ValueChannel) continuation : new ValueChannel() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
        return p(value, channel);
    }
}
