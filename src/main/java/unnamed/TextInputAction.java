/*
 * Transformer that edits a TextEditor's state by mode: mode 0 appends the input Character to the
 * current value, and any other mode replaces the value with the input String. The state is fetched
 * from the editor on every call, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;

public final class TextInputAction implements Transformer {
    public final TextEditor editor;

    public final byte mode;

    public TextInputAction(TextEditor textEditor, byte b) {
        this.mode = b;
        this.editor = textEditor;
    }

    @Override
    public final Object transform(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                char charValue = ((Character) obj).charValue();
                DialogHost mutableState = this.editor.getState();
                mutableState.update(null, "" + mutableState.getValue() + charValue);
                return unit;
            }
            default: {
                String text = (String) obj;
                DialogHost mutableState2 = this.editor.getState();
                mutableState2.update(null, text);
                return unit;
            }
        }
    }
}
