/*
 * Handles key events as a Transformer whose behaviour is picked by kind. Kind 0 is the only case;
 * any other kind throws IllegalStateException. Kind 0 unwraps the Android KeyEvent and acts only
 * when CharClassifier reports type 2. Enter invokes first, Backspace or Forward Delete invokes
 * second, Escape invokes third, and a printable character goes to fourth. The returned Boolean
 * tells whether the event was consumed.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler2 implements Transformer {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object transform(Object arg) {
        byte kind = this.kind;
        Object first = this.first;
        Object fourth = this.fourth;
        Object third = this.third;
        boolean handled = true;
        Object second = this.second;
        switch (kind) {
            case 0: {
                // Text entry: submit, erase, cancel, or forward a printable character.
                KeyEvent keyEvent = ((KeyEventWrapper) arg).nativeKeyEvent;
                Boolean result;
                // Events of any other type return FALSE without calling a callback.
                if (CharClassifier.getType(keyEvent) == 2) {
                    // Puts the key code into the packed long form that KeyCodes.matches compares
                    // against.
                    long key = LauncherUtil.packIntHigh(keyEvent.getKeyCode());
                    if (KeyCodes.matches(key, KeyCodes.ENTER)) {
                        ((Function0) first).invoke();
                        result = Boolean.TRUE;
                    } else if (!KeyCodes.matches(key, KeyCodes.BACKSPACE) && !KeyCodes.matches(key, KeyCodes.FORWARD_DELETE)) {
                        if (KeyCodes.matches(key, KeyCodes.ESCAPE)) {
                            ((Function0) third).invoke();
                            result = Boolean.TRUE;
                        } else {
                            int unicodeChar = keyEvent.getUnicodeChar();
                            Integer code = unicodeChar;
                            Character character = null;
                            // getUnicodeChar returns 0 for keys that produce no character, so such
                            // keys yield no character.
                            if (unicodeChar <= 0) {
                                code = null;
                            }
                            if (code != null) {
                                char c = (char) code.intValue();
                                Character boxed = c;
                                // ISO control characters are rejected. For example, 'a' (97)
                                // reaches fourth and returns TRUE, while Tab (9) returns FALSE.
                                if (!Character.isISOControl(c)) {
                                    character = boxed;
                                }
                            }
                            if (character != null) {
                                ((Transformer) fourth).transform(character);
                            } else {
                                handled = false;
                            }
                            result = handled;
                        }
                    } else {
                        ((Function0) second).invoke();
                        result = Boolean.TRUE;
                    }
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            }
            default:
                throw new IllegalStateException("KeyEventHandler2 kind " + kind + " is not built (see KeyEventHandler2.2.java)");
        }
    }

    /**
     * For kind 0, first, second and third are cast to Function0 and fourth to a Transformer that
     * takes a Character.
     */
    public KeyEventHandler2(Object object, Object object2, Object object3, Object object4, byte n) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
    }
}
