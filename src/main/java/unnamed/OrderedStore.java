/*
 * StoreBase subclass that adds an entries map keeping insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedStore extends StoreBase {
    public final LinkedHashMap entries = new LinkedHashMap();
}
