/*
 * Adds the RandomAccess marker to the base list type; all behaviour is inherited, and the
 * constructor passes its arguments straight to the superclass.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends BaseRandomAccessList implements RandomAccess {

    public RandomAccessList(RepeatableContainerConstructor instance, Object obj, List list, BaseRandomAccessList baseRandomAccessList) {
        super(instance, obj, list, baseRandomAccessList);
    }
}
