package unnamed;

import java.util.Iterator;

/**
 * Compile-time declaration of kotlin.enums.EnumEntries (kotlin-stdlib) under the name
 * SettingsBuildFunction gives the settings' categories (src/main/mapping/CategoryEntries.txt binds
 * it; this class is dropped from the output).
 */
public interface CategoryEntries extends Iterable {
    @Override
    Iterator iterator();
}
