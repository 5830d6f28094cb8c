// R8's merged two-argument lambda (index, item) that the code's lazy lists take their item keys
// from (ListenerAction kinds 5, 6, 10 to 12 hand it an index and the item there). Missing from the
// first commit; written from its callers with the one kind the tab row makes: 4, its items' key
// (LazyItemsLayout). That body is missing too: the key given here is the item's index, which keys
// the tab row's items as a lazy list keys them without a key lambda.
package unnamed;

public final class SpringCurve {
    public final byte kind;

    public SpringCurve(byte kind) {
        this.kind = kind;
    }

    public Object valueAt(int index, Object item) {
        return index;
    }
}
