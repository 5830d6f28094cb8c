package unnamed;

import android.view.KeyEvent;

/**
 * The on-screen keyboard's gamepad shortcuts, seen before focus moves (onPreviewKeyEvent): on a
 * key press, Options (X) deletes, Search (Y) types a space, Menu (Start) is Done, and the shoulder
 * buttons flip shift while the shift key is shown. Missing from the first commit; written from its
 * caller, which hands it exactly these actions. Which button does which is not in the first
 * commit: these follow the launcher's button names (KeyMapper).
 */
public final class ColorStyle implements Transformer {
    public final Action onDelete;
    public final Action onSpace;
    public final Action onDone;
    public final boolean showShift;
    public final MutableState2 shiftState;

    public ColorStyle(Action onDelete, Action onSpace, Action onDone, boolean showShift, MutableState2 shiftState) {
        this.onDelete = onDelete;
        this.onSpace = onSpace;
        this.onDone = onDone;
        this.showShift = showShift;
        this.shiftState = shiftState;
    }

    @Override
    public final Object transform(Object arg) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) arg).getNativeKeyEvent();
        KeyButton button = KeyMapper.fromKeyCode(event.getKeyCode());
        if (button == null) {
            return Boolean.FALSE;
        }
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        switch (button) {
            case Options:
                if (down) {
                    this.onDelete.invoke();
                }
                return Boolean.TRUE;
            case Search:
                if (down) {
                    this.onSpace.invoke();
                }
                return Boolean.TRUE;
            case Menu:
                if (down) {
                    this.onDone.invoke();
                }
                return Boolean.TRUE;
            case PrevSystem:
            case NextSystem:
                if (!this.showShift) {
                    return Boolean.FALSE;
                }
                if (down) {
                    this.shiftState.setValue(!((Boolean) this.shiftState.getValue()).booleanValue());
                }
                return Boolean.TRUE;
            default:
                return Boolean.FALSE;
        }
    }
}
