package unnamed;

import kotlin.Unit;

/**
 * The launch result callback (the launcher screen makes it as LaunchResultCallback, an hp1), and kind
 * 15, the launcher screen's setup effect (a LaunchedEffect block keyed on the setup view model). Its
 * body is missing from the first commit: the setup's requests that open a system screen (the Home
 * role, unknown sources) are handled by the first commit's SetupEventHandler in the setup's host
 * (SetupHost), so the effect does nothing here.
 */
public final class Callback2 implements hp1, vp1 {
    public final byte code;
    public final DerivedState state;

    public Callback2(DerivedState derivedState, byte b) {
        this.code = b;
        this.state = derivedState;
    }

    public Callback2(SetupViewModel setup, hp1 startIntent, android.content.Context context, od3 launcher, Object continuation, byte b) {
        this.code = b;
        this.state = null;
    }

    @Override
    public Object j(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        byte arrangement = this.code;
        Unit unit = Unit.INSTANCE;
        DerivedState state = this.state;
        switch (arrangement) {
            // Code 0 is the launch result and sets the state to true. Any other code treats the
            // argument as a message and shows it as a launch failure.
            case 0:
                ((LaunchResult) obj).getClass();
                state.setValue(Boolean.TRUE);
                return unit;
            default:
                String drawer = (String) obj;
                drawer.getClass();
                state.setValue(new RomEntryInfo("Couldn't launch", drawer));
                return unit;
        }
    }

    @Override
    public Object a(Object value) {
        return invoke(value);
    }
}
