/*
 * Property reference over a StateHolder: get casts the target to StateHolder and returns its
 * current value, getValue2 delegates to get, and asProperty returns the reference itself.
 */
package unnamed;

public final class StateValueProperty extends PropertyRef implements ValueProvider2 {
    @Override
    public final Object get() {
        return ((StateHolder) this.target).getValue();
    }

    @Override
    public final PropertyInfo asProperty() {
        return this;
    }

    public StateValueProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object getValue2() {
        return get();
    }
}
