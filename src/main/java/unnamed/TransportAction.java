package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A transport button's click (missing from the first commit; written from ScreenContent's calls):
 * hands its control to the callback. Kind 0 is the icon button's, kind 1 the text button's; both do
 * the same.
 */
public final class TransportAction implements Function0<Unit> {
    public final Transformer onControl;
    public final TransportControl control;
    public final byte kind;

    public TransportAction(Transformer onControl, TransportControl control, byte kind) {
        this.onControl = onControl;
        this.control = control;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        onControl.transform(control);
        return Unit.INSTANCE;
    }
}
