/*
 * A one-argument callback whose kind byte picks the action, with the input cast to the type that
 * kind expects. Kind 0 writes the state's number into a Shape. Kinds 1 and 2 both emit Confirm on
 * DialogEvents.choices. Any other kind returns the state's value as a ColorState.
 */
package unnamed;

public final class ActionLambda implements Transformer {
    public final byte kind;
    public final ValueSource state;

    @Override
    public Object transform(Object input) {
        byte kind = this.kind;
        ValueSource state = this.state;
        switch (kind) {
            case 0: {
                Shape shape = (Shape) input;
                shape.getClass();
                // The state must hold a Number; its float value is written through setValue.
                shape.setValue(((Number) state.get()).floatValue());
                return Unit.INSTANCE;
            }

            case 1: {
                ColorState colorState = (ColorState) input;
                PathParserHolder pattern = Button.pattern;
                state.get();
                DialogChoice choice = DialogChoice.Confirm;
                // This emits the same Confirm choice as kind 2.
                DialogEvents.choices.emit(choice);
                return Unit.INSTANCE;
            }

            case 2: {
                ColorState colorState = (ColorState) input;
                PathParserHolder pattern = Button.pattern;
                state.get();
                DialogChoice choice = DialogChoice.Confirm;
                DialogEvents.choices.emit(choice);
                return Unit.INSTANCE;
            }

            default:
                UnitConverter converter = (UnitConverter) input;
                // The value comes from state; the input is only cast.
                return (ColorState) state.get();
        }
    }

    public ActionLambda(ValueSource state, byte kind) {
        this.kind = kind;
        this.state = state;
    }
}
