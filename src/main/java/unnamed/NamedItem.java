package unnamed;

/**
 * An item with a name (ItemComparator kind 17 orders by it). Missing from the first commit, which
 * gives only the type and this field.
 */
public final class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
