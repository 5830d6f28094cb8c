package unnamed;

import unnamed.alias.ImageRequest;

/**
 * What a ConfigHolder holds (missing from the first commit, which shows it only as that field's
 * type and as the receiver of put, RowBatchTask kind 21).
 */
public interface ConfigEntry {

    // Declared nowhere in the decompiled source; its body is in no line (only RowBatchTask kind 21, which nothing builds, calls it): does nothing.
    default void put(ImageRequest first, Object value, Boolean flag) {
    }

    // FlagDispatchTask names under update the call RowBatchTask kind 21 makes as put (a holder's config given an item, null and false).
    default void update(ImageRequest first, Object value, Boolean flag) {
        put(first, value, flag);
    }
}
