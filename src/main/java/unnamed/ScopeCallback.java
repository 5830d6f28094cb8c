package unnamed;

/**
 * The onboarding steps' entry effect (LaunchedEffect(Unit) of showOptionalSettings, kind 0, and
 * showStartScreen, kind 1), with the step's re-check counter: a change of the counter makes the step
 * check again whether the companion app is installed (kind 0) or the launcher is Home (kind 1).
 * Missing from the first commit, which gives nothing of its body: it returns at once, so each check
 * runs when the step is entered.
 */
public final class ScopeCallback implements Transformer, kotlin.jvm.functions.Function2<Object, Object, Object>, kotlin.jvm.internal.FunctionBase<Object> {
    public final CounterState counter;
    public final byte kind;

    public ScopeCallback(CounterState counter, byte kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object scope) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return transform(scope);
    }

    // The effect's arity (a suspend block of its scope: the scope and the continuation), which
    // Kotlin's casts check; it is a Transformer (one argument) for the first commit's cast too.
    @Override
    public final int getArity() {
        return 2;
    }
}
