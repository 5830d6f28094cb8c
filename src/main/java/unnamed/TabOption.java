package unnamed;

/** One tab of a tab strip: its label (the second argument is always null in its callers). Missing from the first commit. */
public final class TabOption {
    public final String label;
    public final Object icon;

    public TabOption(String label, Object icon) {
        this.label = label;
        this.icon = icon;
    }
}
