// State setters that PanelLambda's system list remembers. Missing from the first commit; written
// from its call: kind 15 writes the query it is given into the query state.
package unnamed;

public final class StateSetterLambda implements Transformer {
    public final Object target;
    public final byte kind;

    public StateSetterLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object transform(Object value) {
        ((MutableStateValue) target).setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
