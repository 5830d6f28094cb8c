/*
 * Captures the arguments of a LibraryUiKt.Panel call and replays that call when j is invoked with
 * the composer as its first argument. Each caseIndex branch makes the identical call with the same
 * captured owner, dispatcher, settings and scope, then returns the e66.a value. param2 is never
 * read.
 */
package unnamed;

// SettingsUi here is the stage's settings that Panel (stageContent) takes, a SettingsUiState (stubs/unnamed/alias/SettingsUi.java).
import unnamed.alias.SettingsUi;

public final class DispatchFunction implements vp1 {
    public final HomeViewModel owner;
    public final HomeState dispatcher;
    public final SettingsUi callback;
    public final ChainableOp scope;
    public final byte caseIndex;

    /**
     * caseIndex is kept only to pick a branch in j, and every branch behaves the same.
     */
    public DispatchFunction(HomeViewModel owner, HomeState dispatcher, SettingsUi callback, ChainableOp scope, int padding, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public final Object j(Object param1, Object param2) {
        byte caseIndex = this.caseIndex;
        e66 unit = e66.a;
        switch (caseIndex) {
            case 0: {
                // param1 must be an mt1 composer; any other type throws ClassCastException here.
                mt1 composer = (mt1)param1;
                // The changed flags come from the fixed 3073 through ChangedBitsUtil.B, not from
                // the caller, so Panel receives the same flags on every invocation.
                int changed = ChangedBitsUtil.B(3073);
                LibraryUiKt.Panel(this.owner, this.dispatcher, this.callback, this.scope, composer, changed);
                return unit;
            }
            case 1: {
                mt1 composer = (mt1)param1;
                int changed = ChangedBitsUtil.B(3073);
                LibraryUiKt.Panel(this.owner, this.dispatcher, this.callback, this.scope, composer, changed);
                return unit;
            }
            case 2: {
                mt1 composer = (mt1)param1;
                int changed = ChangedBitsUtil.B(3073);
                LibraryUiKt.Panel(this.owner, this.dispatcher, this.callback, this.scope, composer, changed);
                return unit;
            }
            default: {
                mt1 composer = (mt1)param1;
                int changed = ChangedBitsUtil.B(3073);
                LibraryUiKt.Panel(this.owner, this.dispatcher, this.callback, this.scope, composer, changed);
                return unit;
            }
        }
    }
}
