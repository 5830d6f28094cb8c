package unnamed;

import java.util.List;
import kotlin.Unit;
// Modifier3 here is kotlin's Function, the function the reference adapts (stubs/unnamed/alias/Modifier3.java).
import unnamed.alias.Modifier3;
// ValueChannel here is kotlin's Continuation, emit's frame (stubs/unnamed/alias/ValueChannel.java).
import unnamed.alias.ValueChannel;
// ValueCollector here is kotlinx's FlowCollector, with emit written invoke (stubs/unnamed/alias/ValueCollector.java).
import unnamed.alias.ValueCollector;

/**
 * Singleton adapter that forwards a list to GridRenderer.registerPalettes.
 */
public final class RegisterPalettesAction implements ValueCollector, DelegateAdapter {
    public static final RegisterPalettesAction INSTANCE = new RegisterPalettesAction();

    @Override
    public final Modifier3 getRegistration() {
        return new InvocationKey(2, GridRenderer.class, "registerPalettes", "registerPalettes(Ljava/util/List;)V", 5);
    }

    /**
     * Equality depends only on the registration target, so any adapter pointing at
     * registerPalettes counts as equal. hashCode uses the same value to stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ValueCollector) && (obj instanceof DelegateAdapter)) {
            return getRegistration().equals(((DelegateAdapter) obj).getRegistration());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getRegistration().hashCode();
    }

    /**
     * The channel is unused; obj must be a List.
     */
    @Override
    public final Object invoke(Object obj, ValueChannel valueChannel) {
        GridRenderer.registerPalettes((List) obj);
        return Unit.INSTANCE;
    }
}
