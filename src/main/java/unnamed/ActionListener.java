package unnamed;

/**
 * A small holder the code passes to row handlers (missing from the first commit; written from its
 * callers): the art settings' handlers read the settings' receiver as first (here the
 * ArtSettingsController) and its art state as second; other callers build it with three values
 * and a kind.
 */
public final class ActionListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ActionListener(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
