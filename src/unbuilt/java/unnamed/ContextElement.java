/*
 * Context made of this single element. fold calls the operation once with the initial value and
 * this element, and lookup, removal and combination are delegated to RuntimeHelpers.
 */
package unnamed;

/**
 * A coroutine context element that holds a value under its key.
 */
public final class ContextElement implements CoroutineContextElement {

    public final ContextKey key;

    public final ContextValue value;

    public ContextElement(ContextKey key, ContextValue value) {
        // Only value is null-checked; key is stored as given.
        value.getClass();
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object fold(BiAction operation, Object initial) {
        return operation.applyPair(initial, this);
    }

    @Override
    public final ContextChain minusKey(ContextKey key) {
        return RuntimeHelpers.minusKey(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        return RuntimeHelpers.plus(this, context);
    }

    @Override
    public final CoroutineContextElement get(ContextKey key) {
        return RuntimeHelpers.get(this, key);
    }
}
