/*
 * Restricts the continuation to EmptyContext: the constructor rejects any other context, and
 * getSource always reports EmptyContext.
 */
package unnamed;

public abstract class RestrictedCoroutine extends ContinuationBase {
    public RestrictedCoroutine(ValueChannel value) {
        super(value);
        // A null value is allowed; otherwise its context must be the EmptyContext instance itself,
        // compared by identity.
        if (value != null && value.getSource() != EmptyContext.INSTANCE) {
            Logger.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext2 getSource() {
        return EmptyContext.INSTANCE;
    }
}
