/*
 * Contract for a window of list items: index range, count, item ids, height, key, placement and
 * invalidation.
 */
package unnamed;

import java.util.List;

public interface ListWindow {

    void place(int offset, int width, int height);

    long getItemId(int position);

    int getHeight();

    int getCount();

    int getStartIndex();

    void invalidate();

    List getItems();

    int getIndex();

    Object getKey();

    int getEndIndex();
}
