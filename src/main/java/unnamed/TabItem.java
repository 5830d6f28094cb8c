package unnamed;

/**
 * One tab of the quick menu panel's tab row: its label, whether it is the open one, its badge
 * (0 shows none) and what choosing it does. Missing from the first commit; written from
 * NotificationsPanelContent's calls.
 */
public final class TabItem {
    public final String label;
    public final boolean selected;
    public final int badge;
    public final Function0 onClick;

    public TabItem(String label, boolean selected, int badge, Function0 onClick) {
        this.label = label;
        this.selected = selected;
        this.badge = badge;
        this.onClick = onClick;
    }
}
