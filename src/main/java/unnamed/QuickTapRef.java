package unnamed;

/** The quick menu panel's tapQuick reference (the first commit's FunctionReferenceAdapter kind 23). */
public final class QuickTapRef implements Transformer {
    public final HomeViewModel receiver;

    public QuickTapRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = (HomeViewModel) receiver;
    }

    @Override
    public final Object transform(Object obj) {
        receiver.tapQuick(((Integer) obj).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
