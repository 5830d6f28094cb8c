/*
 * Wraps a BiAction in WrapperBase and adds no behaviour of its own.
 */
package unnamed;

public final class CompositionWrapper extends WrapperBase {
    public CompositionWrapper(final BiAction biAction) {
        super(biAction);
    }
}
