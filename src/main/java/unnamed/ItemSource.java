/*
 * Contract for a source that returns items for an Integer argument and reports whether more
 * remain.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
    List getItems(Integer num);

    boolean hasMore();
}
