/*
 * Holds a settable name, null until setName is called, and a list of strings in the order addItem
 * received them; getItems returns that same list, not a copy.
 */
package unnamed;

import java.util.ArrayList;

public final class StringCollector {
    public final ArrayList<String> items;
    public String name;

    public StringCollector() {
        ArrayList<String> list = new ArrayList<>();
        this.items = list;
    }

    public final void addItem(String item) {
        this.items.add(item);
    }

    public final ArrayList<String> getItems() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        this.name = str;
    }
}
