package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * R8's merged function references of one argument (missing from the first commit; written from its
 * caller): kind 5 is SoundEffectPlayer::ready, which the loader (MediaTask kind 13, where it is
 * the SoundConfig) calls for each sound whose load completed.
 */
public final class ReadyReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public ReadyReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 5:
                ((SoundEffectPlayer) this.receiver).ready((SoundType) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ReadyReference kind " + kind + " is not in the first commit");
        }
    }
}
