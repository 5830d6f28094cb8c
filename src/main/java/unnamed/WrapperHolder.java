/*
 * Holds one ts2 reference, fixed when the object is built.
 */
package unnamed;

public final class WrapperHolder {
    public final ts2 delegate;

    public WrapperHolder(ts2 delegate) {
        this.delegate = delegate;
    }
}
