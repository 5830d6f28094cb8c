/*
 * Forwards each emitted value to the wrapped action and returns the suspension marker when the
 * action suspends, otherwise Unit.
 */
package unnamed;

public final class FlowCollectorAdapter implements FlowCollector {
    public final CollectAction action;

    public FlowCollectorAdapter(ActionSource action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object obj, ValueChannel value) {
        Object invoke = this.action.invoke(value, obj);
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
