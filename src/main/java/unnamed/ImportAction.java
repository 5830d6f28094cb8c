package unnamed;

/**
 * Click actions on a remembered state. Missing from the first commit; written from its callers:
 * kinds 2 and 3 are the on-screen keyboard's shift and symbols keys, which flip their boolean
 * state (KeyboardLayout); kinds 18 and 19 are the detail screen's "Options" (its button and its
 * hint), which set their state to true (GameDetailContent; the screen then opens the art picker).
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
            case 18:
            case 19:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ImportAction kind " + this.kind + " is not built");
        }
    }
}
