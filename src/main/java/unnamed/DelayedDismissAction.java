/*
 * Thunk that fires the callback held in a state holder once a tracked float passes 50, then resets
 * that float to zero. Both kind branches run the same steps, so kind does not change the result.
 */
package unnamed;

public final class DelayedDismissAction implements Thunk {

    public final FloatValue state;
    public final MutableState2 callbackProvider;
    public final byte kind;

    public DelayedDismissAction(FloatValue state, MutableState2 callbackProvider, byte kind) {
        this.kind = kind;
        this.state = state;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FloatValue fl = this.state;
                // The test is strict: a value of exactly 50.0 fires nothing, while 50.5 fires the
                // callback.
                if (fl.value > 50.0F) {
                    MutableState2 provider = this.callbackProvider;
                    // The callback is read from the provider on each invoke, so the value current
                    // at that moment is the one called.
                    Thunk cb = (Thunk) provider.getValue();
                    cb.invoke();
                }
                // The reset runs whether or not the callback fired, so each invoke starts the
                // count over.
                fl.value = 0.0F;
                return UnitValue.INSTANCE;
            }
            default: {
                FloatValue floatValue = this.state;
                if (floatValue.value > 50.0F) {
                    MutableState2 mutableState = this.callbackProvider;
                    Thunk callback = (Thunk) mutableState.getValue();
                    callback.invoke();
                }
                floatValue.value = 0.0F;
                return UnitValue.INSTANCE;
            }
        }
    }
}
