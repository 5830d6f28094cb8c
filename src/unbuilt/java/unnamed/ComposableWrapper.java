/*
 * Wraps a BiAction by passing it to WrapperBase; it adds no behaviour of its own.
 */
package unnamed;

public final class ComposableWrapper extends WrapperBase {
    public ComposableWrapper(BiAction pVar) {
        super(pVar);
    }
}
