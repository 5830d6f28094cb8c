package unnamed;

import kotlin.Unit;

// Function0 here is Kotlin's Function0, whose invoke this file names produce
// (stubs/unnamed/alias/Function0.java).
import unnamed.alias.Function0;

/**
 * mode selects which default is produced. Several modes yield equal values, and those that build
 * objects return a new instance on every call.
 */
public final class DefaultValueProvider implements Function0 {

    public final byte mode;

    public DefaultValueProvider(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object produce() {
        switch (this.mode) {
            case 9:
                // Modes 9 and 16 produce null, so callers of those modes must accept null.
                return null;
            case 10:
                return Boolean.TRUE;
            case 11:
                return Unit.INSTANCE;
            case 16:
                return null;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
        }
        // Modes 0 to 8, 12 to 15, 19 to 28 and the default branch (the JSON element descriptors, the
        // serializers, the client configuration and the dispatcher) wait in
        // DefaultValueProvider.2.java; nothing built makes them.
        return null;
    }
}
