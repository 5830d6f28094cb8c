package unnamed;

/** A merged request-parameter lambda; kind 0 (the account lookup) adds no parameters of its own. */
public final class EasingCurve implements hp1 {
    public final byte kind;

    public EasingCurve(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object builder) {
        return kotlin.Unit.INSTANCE;
    }
}
