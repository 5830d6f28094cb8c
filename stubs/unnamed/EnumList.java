// Compile-time declaration of kotlin.enums.EnumEntries (kotlin-stdlib) under the name platformTabs reads
// CollectionKind.ENTRIES as (src/main/mapping/EnumList.txt); dropped from the output.
package unnamed;

import java.util.Iterator;
import java.util.List;

public interface EnumList extends List {
    Iterator iterator();
}
