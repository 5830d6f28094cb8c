package unnamed;

/**
 * A settings change the art settings dispatch (missing from the first commit; written from
 * RowBatchTask kind 19's call): kind 1 stores the art sources' order.
 */
public final class ScrapeOrderAction {
    public final byte kind;
    public final Object value;
    public final Iterable order;

    public ScrapeOrderAction(byte kind, Object value, Iterable order) {
        this.kind = kind;
        this.value = value;
        this.order = order;
    }
}
