package unnamed;

/**
 * One hint of a screen's hint row: the button, its label and what it does when the hint is
 * clicked. Missing from the first commit; written from the art picker's calls (its third and fourth
 * arguments are always null there and are kept as they come).
 */
public final class KeyHint {
    public final KeyButton button;
    public final String label;
    public final Object extra;
    public final Object extra2;
    public final Action action;

    public KeyHint(KeyButton button, String label, Object extra, Object extra2, Action action) {
        this.button = button;
        this.label = label;
        this.extra = extra;
        this.extra2 = extra2;
        this.action = action;
    }
}
