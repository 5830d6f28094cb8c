// Stands for the iterator R8 made over an enum's EnumEntries (kotlin.enums, a list; kind 0 walks it
// in order) under the name the look step's list of styles uses (OnboardingScreens.looks): the list's
// own iterator.
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class EnumEntriesIterator implements Iterator {
    private final Iterator items;

    public EnumEntriesIterator(List entries, byte kind) {
        this.items = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
