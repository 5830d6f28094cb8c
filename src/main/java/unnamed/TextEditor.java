package unnamed;

/**
 * A text field's holder as TextInputAction types it: the field's text as a state flow (getState),
 * which typing appends to or replaces. Missing from the first commit; the class it names is the
 * search screen's (ScreenRenderer's GameActions, which TextFieldActionRunner names TextFieldState),
 * written nowhere: an interface with the one member its users call.
 */
public interface TextEditor {
    DialogHost getState();
}
