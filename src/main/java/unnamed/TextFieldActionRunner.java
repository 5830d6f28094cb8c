/*
 * Applies one fixed edit to a text field each time it is invoked, chosen by the action byte.
 * Actions 0 and 3 replace the text with TextOps.trimEnd of it, 2 clears it, and 1 or any other
 * value appends a space. Each edit writes through DialogHost.update and returns UnitValue.
 */
package unnamed;

public final class TextFieldActionRunner implements Action {
    public final byte action;

    @Override
    public final Object invoke() {

        // Cases 0 and 3 make the same edit, as do 1 and default. Callers pick the edit by byte, so
        // renumbering the cases changes what they get.
        switch (this.action) {
            case 0:
                DialogHost textState = state.getState();
                String s = TextOps.trimEnd((String) state.getState().getValue());
                textState.update(null, s);
                return UnitValue.INSTANCE;

            case 1:
                DialogHost textState2 = state.getState();
                textState2.update(null, textState2.getValue() + " ");
                return UnitValue.INSTANCE;

            case 2:
                DialogHost textState3 = state.getState();
                textState3.update(null, "");
                return UnitValue.INSTANCE;

            case 3:
                DialogHost textState4 = state.getState();
                String s2 = TextOps.trimEnd((String) state.getState().getValue());
                textState4.update(null, s2);
                return UnitValue.INSTANCE;

            default:
                DialogHost textState5 = state.getState();
                textState5.update(null, textState5.getValue() + " ");
                return UnitValue.INSTANCE;
        }
    }

    public final TextFieldState state;

    public TextFieldActionRunner(TextFieldState state, byte action) { this.action = action; this.state = state; }
}
