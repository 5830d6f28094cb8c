// One tab of a tab row: its label, an optional badge and whether it is disabled. Missing from the
// first commit; written from its caller (TabRowItem).
package unnamed;

public final class TabItemData {
    public final String label;
    public final String badge;
    public final boolean isDisabled;

    public TabItemData(String label, String badge, boolean isDisabled) {
        this.label = label;
        this.badge = badge;
        this.isDisabled = isDisabled;
    }
}
