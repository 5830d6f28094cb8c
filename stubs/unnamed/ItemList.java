// Stands for the list of rows (a Kotlin List) as SharedHelpers2.SectionList holds the view model's
// items under the name ItemList; the mapping tool cannot rename onto the JDK's List, so this is a
// plain list holding them.
package unnamed;

import java.util.Collection;

public final class ItemList extends java.util.ArrayList {
    public ItemList(Collection items) {
        super(items);
    }
}
