package unnamed;

/**
 * The click that ScreenRenderer's kind 2 remembers and hands to Button.clickable: a transform and a
 * kind (3 there). Declared nowhere in the first commit, which shows only its construction.
 */
public final class TransformAction {
    public final Transformer transformer;
    public final byte kind;

    public TransformAction(Transformer transformer, byte kind) {
        this.transformer = transformer;
        this.kind = kind;
    }
}
