package unnamed;

/**
 * Click actions on a remembered state. Missing from the first commit; written from its callers:
 * kinds 2 and 3 are the on-screen keyboard's shift and symbols keys, which flip their boolean
 * state (KeyboardLayout).
 */
public final class ImportAction implements Action {
    public final MutableState2 state;
    public final byte kind;

    public ImportAction(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
            case 3:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ImportAction kind " + this.kind + " is not built");
        }
    }
}
