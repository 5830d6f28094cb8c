// Click callbacks that PanelLambda remembers. Missing from the first commit; written from its
// call: kind 4 is the current game's card, which holds index 0 of the panel's selection, so a
// click hands 0 to onSelect.
package unnamed;

public final class CallbackLambda implements Function0 {
    public final Object target;
    public final byte kind;

    public CallbackLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((Transformer) target).transform(0);
    }
}
