package unnamed;

/**
 * A text field's holder as TextFieldActionRunner types it: the field's text as a state flow
 * (getState), which the keyboard's keys trim, clear or add a space to. Missing from the first
 * commit; the class it names is the one TextInputAction names TextEditor (ScreenRenderer's
 * GameActions), written nowhere: an interface with the one member its users call.
 */
public interface TextFieldState {
    DialogHost getState();
}
