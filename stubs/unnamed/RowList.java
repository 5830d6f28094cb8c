// Stands for the list kotlin-stdlib's buildList fills (CollectionsKt.createListBuilder's
// MutableList), under the name the settings builder types it by: CollectionUtils.newRowList makes
// one, CollectionUtils.build hands it back as the page's rows.
package unnamed;

import java.util.ArrayList;

public final class RowList extends ArrayList<Object> {
}
