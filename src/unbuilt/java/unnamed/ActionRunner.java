/*
 * Runs one text-field action on the given TextFieldSemantics, chosen by the mode byte. Modes 0 and
 * 4 focus the field and return Unit. The other modes copy, cut, paste or select all through the
 * selection manager, or perform the field's IME action, and all of them return Boolean.TRUE. Any
 * unknown mode activates the home mode when the layout lacks focus, and otherwise refreshes the
 * keyboard.
 */
package unnamed;

public final class ActionRunner implements Function0 {
    public final TextFieldSemantics semantics;
    public final byte mode;

    public ActionRunner(TextFieldSemantics textFieldSemantics, byte b) {
        this.mode = b;
        this.semantics = textFieldSemantics;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TextFieldSemantics textFieldSemantics = this.semantics;
        switch (this.mode) {
            case 0:
                AnimationDefaults.focusField(textFieldSemantics);
                return unit;
            case 1:
                textFieldSemantics.selectionManager.copySelection(true);
                return Boolean.TRUE;
            case 2:
                textFieldSemantics.selectionManager.cutSelection(true);
                return Boolean.TRUE;
            case 3:
                textFieldSemantics.selectionManager.pasteClipboard();
                return Boolean.TRUE;
            case 4:
                AnimationDefaults.focusField(textFieldSemantics);
                return unit;
            case 5:
                textFieldSemantics.selectionManager.selectAll();
                return Boolean.TRUE;
            case 6: {
                EditSession editSession = textFieldSemantics.layoutResult.editSession;
                // The IME action code comes from the field's imeOptions and goes to the IME of the
                // edit session's host.
                int imeAction = textFieldSemantics.imeOptions.imeAction;
                editSession.host.ime.performImeAction(imeAction);
                return Boolean.TRUE;
            }
            default:
                LayoutResult layoutResult = textFieldSemantics.layoutResult;
                HomeMode homeMode = textFieldSemantics.homeMode;
                // Without focus, the home mode is activated and the keyboard is left alone. With
                // focus but no keyboard nothing happens, yet TRUE is still returned.
                if (!layoutResult.hasFocus()) {
                    HomeMode.activate(homeMode);
                } else {
                    SoftwareKeyboard keyboard = layoutResult.keyboard;
                    if (keyboard != null) {
                        ((HolderCallbacks) keyboard).refresh();
                    }
                }
                return Boolean.TRUE;
        }
    }
}
