/*
 * Lets a Handle be used in try-with-resources: close() on the holder closes the wrapped handle.
 */
package unnamed;

public final class ClosableHolder implements AutoCloseable {
    public final Handle handle;

    public ClosableHolder(Handle handle) {
        this.handle = handle;
    }

    @Override
    public final void close() {
        this.handle.close();
    }
}
