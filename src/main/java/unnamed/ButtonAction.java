/*
 * Zero-argument callback bound to one ButtonHandler: invoke calls handle() once and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ButtonAction implements Function0 {
    public final byte actionId;
    public final ButtonHandler controller;

    public ButtonAction(ButtonHandler handler, byte b) {
        this.actionId = b;
        this.controller = handler;
    }

    @Override
    public final Object invoke() {
        byte b = this.actionId;
        ButtonHandler handler = this.controller;
        Unit a = Unit.INSTANCE;
        // Every branch, default included, makes the same single call, so any actionId gives the
        // same effect.
        switch (b) {
            case 0:
                handler.handle();
                return a;
            case 1:
                handler.handle();
                return a;
            case 2:
                handler.handle();
                return a;
            case 3:
                handler.handle();
                return a;
            default:
                handler.handle();
                return a;
        }
    }
}
