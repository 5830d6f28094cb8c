/*
 * Turns a Compose key event into a handled or unhandled answer. It looks up the gamepad button for
 * the key and either cycles a kind held in two mutable states or fires a callback. Only kind 0
 * does any work here; every other kind answers false.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Set;

// The button table of kind 0 (the art picker keys) is this class's own; KeyEventHandler2 reads
// another table under the same name.
import unnamed.keycallback.KeyButtonSwitchMap;

public final class KeyEventCallback implements Transformer {
    /**
     * Chooses the branch of `transform`; the three `Object` fields are read with different types
     * per kind.
     */
    public final byte kind;

    public KeyEventCallback(Object owner, Object window, Object callback, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.window = window;
        this.callback = callback;
    }

    public final Object owner;
    public final Object window;
    public final Object callback;

    @Override
    public final Object transform(Object object) {
        Object obj = this.owner;
        Object obj2 = this.window;
        Object obj3 = this.callback;
        // The captured fields are copied to locals first and cast inside the branch that knows
        // their types.
        switch (this.kind) {
            case 0: {
                KeyEvent keyEvent = ((ComposeKeyEvent) object).nativeKeyEvent;
                keyEvent.getClass();
                Boolean valueOf = Boolean.FALSE;
                // Only events whose type code is 2 are acted on; any other event leaves the result
                // false.
                if (InputHelpers.keyEventType(keyEvent) == 2) {
                    Set buttonCodes = KeyMapper.gamepadButtonCodes;
                    // The key code is packed into a long, the form `buttonForKeyFlags` looks up.
                    long packIntHigh = LauncherUtil.packIntHigh(keyEvent.getKeyCode());
                    KeyButton buttonForKeyFlags = KeyMapper.buttonForKeyFlags(packIntHigh);
                    // A key with no button maps to -1 and stays unhandled. Button ordinals go
                    // through the switch table, so a button whose table entry is not 1 to 3 also
                    // leaves the result false.
                    switch (buttonForKeyFlags == null ? -1 : KeyButtonSwitchMap.$SwitchMap$unnamed$KeyButton[buttonForKeyFlags.ordinal()]) {
                        case -1:
                            valueOf = Boolean.FALSE;
                            break;
                        case 1:
                            // Cases 1 and 2 move the kind one step back or forward through the two
                            // states and consume the event.
                            CoverArtPicker.cycleKind((MutableState2) obj2, (MutableState2) obj3, -1);
                            valueOf = Boolean.TRUE;
                            break;
                        case 2:
                            CoverArtPicker.cycleKind((MutableState2) obj2, (MutableState2) obj3, 1);
                            valueOf = Boolean.TRUE;
                            break;
                        case 3:
                            MutableState2 mutableState = (MutableState2) obj2;
                            Function0 function0 = (Function0) obj;
                            // The callback runs only while the state read as a Boolean is false,
                            // yet the event counts as handled either way.
                            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                                function0.invoke();
                            }
                            valueOf = Boolean.TRUE;
                            break;
                    }
                }
                return valueOf;
            }
            // Kinds 1, 2 and the others wait in KeyEventCallback.2.java; nothing built makes them.
        }
        return Boolean.FALSE;
    }
}
