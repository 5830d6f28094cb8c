/*
 * Starts a PIN prompt through the presenter. Each kind calls requireOnline with "Enter PIN" and a
 * follow-up action built around the shared session state, then returns Unit. Kinds 1 and 2 pass
 * their own kind to PinEntryAction, kind 0 uses FlowSource kind 29, and any other kind uses
 * PinEntryAction kind 0.
 */
package unnamed;

import kotlin.Unit;

public final class PinPromptAction implements Task {
    public final byte kind;
    public final MutableState2 session;
    public final LauncherViewModel presenter;

    public PinPromptAction(MutableState2 session, LauncherViewModel presenter, byte kind) {
        this.kind = kind;
        this.session = session;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LauncherViewModel launcherViewModel = this.presenter;
        MutableState2 mutableState2 = this.session;
        switch (kind) {
            case 0:
                launcherViewModel.requireOnline("Enter PIN", new FlowSource(mutableState2, (byte) 29));
                return unit;
            case 1:
                launcherViewModel.requireOnline("Enter PIN", new PinEntryAction(mutableState2, (byte) 1));
                return unit;
            case 2:
                launcherViewModel.requireOnline("Enter PIN", new PinEntryAction(mutableState2, (byte) 2));
                return unit;
            default:
                launcherViewModel.requireOnline("Enter PIN", new PinEntryAction(mutableState2, (byte) 0));
                return unit;
        }
    }
}
