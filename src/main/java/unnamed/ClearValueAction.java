/*
 * Either entry point, invoke or b, writes null to the held DerivedState and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * sets the derived state to null when invoked (the launcher screen's dialogs make it as their
 * DialogDismissHandler, an fp1)
 */
public final class ClearValueAction implements fp1 {
    /**
     * Picks a branch in invoke, but every branch does the same thing, so no value of kind changes
     * the outcome.
     */
    public final byte kind;
    public final DerivedState state;

    public ClearValueAction(DerivedState derivedState, byte kind) {
        super();
        this.kind = kind;
        this.state = derivedState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        DerivedState derivedState = this.state;
        // Kinds 0 to 3 and the default each call setValue(null), so a kind of 7 clears the state
        // just as 0 does.
        switch(kind) {
            case 0: {
                derivedState.setValue(null);
                return unit;
            }
            case 1: {
                derivedState.setValue(null);
                return unit;
            }
            case 2: {
                derivedState.setValue(null);
                return unit;
            }
            case 3: {
                derivedState.setValue(null);
                return unit;
            }
            default: {
                derivedState.setValue(null);
                return unit;
            }
        }
    }

    /**
     * Delegates to invoke, so both entry points clear the state once per call.
     */
    @Override
    public Object b() {
        return invoke();
    }
}
