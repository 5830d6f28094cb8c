// Stands for kotlin.sequences' sequence that can be iterated once (SequencesKt.constrainOnce), as
// ValueProvider kind 4 wraps its lines in it.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class OnceIterable implements Sequence<Object> {
    private final Sequence<Object> items;

    public OnceIterable(Sequence items) {
        this.items = SequencesKt.constrainOnce(items);
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }
}
