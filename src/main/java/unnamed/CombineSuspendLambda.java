package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// kotlin's Continuation, the frame kotlinx's combine hands the transform
// (stubs/unnamed/alias/flow/ValueChannel.java)
import unnamed.alias.flow.ValueChannel;

/**
 * One class serves three combine steps chosen by kind. Kind 0 merges an update with the install
 * state, 1 merges two maps, and any other value merges credentials with a set.
 */
public final class CombineSuspendLambda extends SuspendLambda implements Function3 {
    public final byte kind;
    public final Object state;

    public Object first;
    public Object second;

    public CombineSuspendLambda(byte kind, ValueChannel continuation, Object state) {
        super(3, continuation);
        this.kind = kind;
        this.state = state;
    }

    /**
     * Each call builds a fresh instance holding both inputs and runs its body at once, so no
     * instance carries inputs from one call to the next.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;

        switch (kind) {
            case 0: {
                UpdateInfo update = (UpdateInfo) obj;
                InstallState installState = (InstallState) obj2;
                ValueChannel continuation = (ValueChannel) obj3;

                CombineSuspendLambda combineSuspendLambda = new CombineSuspendLambda((byte) 0, continuation, (ApkInstaller) state);
                combineSuspendLambda.first = update;
                combineSuspendLambda.second = installState;
                return combineSuspendLambda.invokeSuspend(unit);
            }
            case 1: {
                Map map = (Map) obj;
                Map map2 = (Map) obj2;
                ValueChannel continuation = (ValueChannel) obj3;

                CombineSuspendLambda combineSuspendLambda = new CombineSuspendLambda((byte) 1, continuation, (HomeViewModel) state);
                combineSuspendLambda.first = map;
                combineSuspendLambda.second = map2;
                return combineSuspendLambda.invokeSuspend(unit);
            }
            default: {
                ApiCredentials credentials = (ApiCredentials) obj;
                Set set = (Set) obj2;
                ValueChannel continuation = (ValueChannel) obj3;

                CombineSuspendLambda combineSuspendLambda = new CombineSuspendLambda((byte) 2, continuation, (SettingsViewModel) state);
                combineSuspendLambda.first = credentials;
                combineSuspendLambda.second = set;
                return combineSuspendLambda.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Object state = this.state;

        switch (kind) {
            case 0: {
                // Kind 0, the release state, moved to ReleaseStateCombine.
                ResultKt.throwOnFailure(result);
                return new ReleaseStateCombine((ApkInstaller) state).invoke(this.first, this.second, null);
            }
        }
        // Kind 1 (the two maps) and the other kinds (credentials with a set) wait in
        // CombineSuspendLambda.2.java; nothing built makes them.
        return Unit.INSTANCE;
    }
}
