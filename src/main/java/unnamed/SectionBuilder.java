/*
 * Produces a value from an ArrayList depending on kind. Kind 0 calls the source of the first
 * element, read as an ItemSource. Any other kind maps each string in the list to a DirectionRect
 * holding that string and its tokens.
 */
package unnamed;

import java.util.ArrayList;
import unnamed.alias.ItemSource;

public final class SectionBuilder implements fp1 {
    public final byte kind;
    public final ArrayList items;

    public SectionBuilder(ArrayList arrayList, byte b) {
        this.kind = b;
        this.items = arrayList;
    }

    @Override
    public final Object b() {
        int i = 0;
        ArrayList arrayList = this.items;
        switch (this.kind) {
            case 0:
                break;
            default:
                // The result list is pre-sized from the input list, and the default branch keeps
                // input order.
                ArrayList arrayList2 = new ArrayList(CapacityUtils.capacityFor(arrayList, 10));
                int size = arrayList.size();
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    String str = (String) obj;
                    ArrayList tokenize = Tokenizer.tokenize(str);
                    arrayList2.add(new DirectionRect(str, tokenize));
                }
                return arrayList2;
        }
        // Kind 0 needs a non-empty list whose first element is an ItemSource; an empty list makes
        // get(0) throw IndexOutOfBoundsException.
        return ((ItemSource) arrayList.get(0)).source.b();
    }
}
