/*
 * Wraps one DataSource, fixed at construction, as a BaseHolder that hands it back from getSource.
 */
package unnamed;

public final class SourceHolder extends BaseHolder {
    public final DataSource source;

    public SourceHolder(DataSource source) {
        this.source = source;
    }

    public final DataSource getSource() {
        return this.source;
    }
}
