package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

// FlowCollector is kotlinx's FlowCollector, its frame a Continuation (ValueChannel), and Unit.UNIT
// kotlin's Unit: declarations in unnamed.alias that the build renames.
import unnamed.alias.FlowCollector;
import unnamed.alias.Unit;
import unnamed.alias.ValueChannel;

/**
 * Mode 0 reacts to an Outcome value. Every other mode treats the value as a Boolean.
 */
public final class StateSyncAction implements FlowCollector {
    public final byte $callbackMode;
    public final SetupViewModel this$0;

    public StateSyncAction(SetupViewModel setupViewModel, byte b) {
        $callbackMode = b;
        this$0 = setupViewModel;
    }

    @Override // unnamed.FlowCollector
    public final Object invoke(Object obj, ValueChannel continuation) {
        Unit unit = Unit.UNIT;
        byte b = $callbackMode;
        SetupViewModel setupViewModel = this$0;
        switch (b) {
            case 0:
                // Mode 0 (the add-on check after a successful outcome) waits in StateSyncAction.2.java.
                return unit;
            default:
                boolean booleanValue = (Boolean) obj;
                MutableStateFlow dialogHost = setupViewModel.state;
                // Only a false value while onMain is unset causes an update. The copy is rebuilt
                // from a freshly read value on each attempt, so concurrent state changes are not
                // overwritten.
                if (!booleanValue && !((SetupState) dialogHost.getValue()).onMain) {
                    Object value;
                    // retry until the state swap succeeds
                    while (!dialogHost.compareAndSet(value = dialogHost.getValue(),
                            SetupState.copy$default((SetupState) value, null, null, null, true, false, false, false, null, null, null, null,
                            null, false, false, null, null, null, 0, null, null, null, null, false, false, false,
                            false, null, false, null, null, false, false, false, null, null, -17, 127))) {}
                }
                return unit;
        }
    }
}
