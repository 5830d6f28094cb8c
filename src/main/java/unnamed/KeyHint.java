package unnamed;

/**
 * One hint of a screen's hint row: the button, its label and what it does when the hint is
 * clicked. Missing from the first commit (GameDetailContent names it LabeledAction); written from the art picker's calls (its third and fourth
 * arguments are always null there and are kept as they come).
 */
public final class KeyHint {
    public final KeyButton button;
    public final String label;
    public final Object extra;
    public final Object extra2;
    public final Action action;

    /** A hint with a label only (the detail screen's "Select"): no button, nothing on a click. */
    public KeyHint(String label) {
        this(null, label, null, null, null);
    }

    public KeyHint(KeyButton button, String label, Object extra, Object extra2, Action action) {
        this.button = button;
        this.label = label;
        this.extra = extra;
        this.extra2 = extra2;
        this.action = action;
    }
}
