// R8's merged two-argument lambda (index, item) that the code's lazy lists take their item keys
// from (ListenerAction kinds 5, 6, 10 to 12 hand it an index and the item there). Missing from the
// first commit; written from its callers with the one kind the tab row makes: 4, its items' key
// (LazyItemsLayout). That body is missing too: the key given here is the item's index, which keys
// the tab row's items as a lazy list keys them without a key lambda. Icons.drawPreview makes two
// more: 22, the header's content, and 23, its own restart block (with the changed flags); the first
// commit has no body for them (only drawPreview's calls), so they draw nothing and do nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpringCurve implements Function2<Object, Object, Object> {
    public final byte kind;
    public final int changed;

    public SpringCurve(byte kind) {
        this.kind = kind;
        this.changed = 0;
    }

    public SpringCurve(int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
    }

    public Object valueAt(int index, Object item) {
        return index;
    }

    /** Kind 4's (index, item), else invoke(composer, changed) of kinds 22 and 23, which do nothing. */
    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 4) {
            return valueAt((Integer) first, second);
        }
        return Unit.INSTANCE;
    }
}
