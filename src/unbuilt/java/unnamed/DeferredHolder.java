/*
 * Continuation with an empty context that only records what it is resumed with; accept stores the
 * result and drops the delegate reference.
 */
package unnamed;

public final class DeferredHolder implements Continuation {
    public JsonElementReader reader;
    public Continuation delegate;
    public Object result;

    @Override
    public final CoroutineContext2 getSource() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final void accept(Object result) {
        this.delegate = null;
        this.result = result;
    }
}
