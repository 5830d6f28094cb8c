package unnamed;

import android.view.KeyEvent;

/**
 * The art picker's keys (on the panel's onKeyEvent): L1 and R1 step the kind back and on (cycleKind
 * leaves it while an image is being saved), B closes the picker unless an image is being saved; the
 * three keys are taken either way, as the first commit's KeyEventCallback kind 0 takes them. Missing
 * from the first commit under this name, written from its call (its hints name the kind step and Back).
 */
public final class KeyHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    private final Action onClose;
    private final MutableState2 saving;
    private final MutableState2 kind;

    public KeyHandler(Action onClose, MutableState2 saving, MutableState2 kind, byte type) {
        this.onClose = onClose;
        this.saving = saving;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (key.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        switch (key.getKeyCode()) {
            case KeyEvent.KEYCODE_BUTTON_L1:
                CoverArtPicker.cycleKind(saving, kind, -1);
                return Boolean.TRUE;
            case KeyEvent.KEYCODE_BUTTON_R1:
                CoverArtPicker.cycleKind(saving, kind, 1);
                return Boolean.TRUE;
            case KeyEvent.KEYCODE_BUTTON_B:
                if (!((Boolean) saving.getValue()).booleanValue()) {
                    ((kotlin.jvm.functions.Function0) (Object) onClose).invoke();
                }
                return Boolean.TRUE;
            default:
                return Boolean.FALSE;
        }
    }
}
