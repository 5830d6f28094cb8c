/*
 * Converts a list of enum values into a list of their toString texts. k91.k serves as both the
 * default value and the result for a null input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class EnumListConverter extends ConverterBase {
    public Object defaultValue() {
        return k91.k;
    }

    public List convertEnumsToStrings(Object value) {
        List list = (List) value;
        if (list != null) {
            ArrayList arraylist = new ArrayList(CollectionLimits.collectionSizeOrDefault(list, 10));
            // Each element must be an Enum or the loop throws ClassCastException. A null element
            // throws on toString.
            for (Enum obj : (Iterable<Enum>) list) {
                arraylist.add(obj.toString());
            }
            return arraylist;
        }
        return k91.k;
    }

    public EnumListConverter(boolean keepRemote) {
        super(keepRemote);
    }
}
