package unnamed;

/** A merged request-parameter lambda; kind 0 (the account lookup) adds no parameters of its own. */
public final class EasingCurve implements hp1, Transformer {
    public final byte kind;

    public EasingCurve(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object builder) {
        return kotlin.Unit.INSTANCE;
    }

    // kind 22, the folder step's formatter of its ROM folders (ScreenContent4 kind 9 joins
    // them with " · "); its body is missing from the first commit: the folder's name (PathUtils).
    @Override
    public Object transform(Object path) {
        return PathUtils.lastSegment((String) path);
    }

    // kind 12, the licences page's credit line (ActionHandler's default joins the credits with
    // it); its body is missing from the first commit: the credit as it stands, as joinToString
    // writes an item with no transform.
    public Object credit(Object credit) {
        return String.valueOf(credit);
    }

    /** The same call under the name ListenerAction's kind 9 gives it (an item of its list). */
    public Object apply(Object input) {
        return invoke(input);
    }

    @Override
    public Object invoke(Object input) {
        return kind == 22 ? transform(input) : kind == 12 ? credit(input) : a(input);
    }
}
