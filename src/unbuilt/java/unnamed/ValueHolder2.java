/*
 * ValueSource that always returns the ValueNode it was built with.
 */
package unnamed;

public final class ValueHolder2 implements ValueSource {

    public final ValueNode delegate;

    public ValueHolder2(ValueNode delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ValueNode getValue() {
        return this.delegate;
    }
}
