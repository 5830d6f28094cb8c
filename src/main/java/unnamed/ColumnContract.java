package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Column names of the library provider's contract that LauncherRows builds its tables from.
 */
public final class ColumnContract {
    private ColumnContract() {
    }

    /**
     * The phone launcher's preferences (phone/prefs), one column per stored key (FeatureFlags,
     * without the "mobile_" prefix) in settingsRow's order.
     */
    public static final List<String> COMMON = CollectionsKt.listOf("grid", "icon_size", "icon_labels", "search_bar",
            "at_a_glance", "page_dots", "dock", "dock_labels", "dock_four", "drawer_tabs", "drawer_sort",
            "drawer_scrubber", "icon_shape", "drawer_blur", "swipe_down_notifications", "double_tap_sleep",
            "swipe_up_drawer");

    /**
     * One per-app preference (apps/prefs), in boolRow's order: the app's package, whether it is
     * hidden, and whether it counts as a game (null when never set).
     */
    public static final List<String> ALL_ROWS = CollectionsKt.listOf("package_name", "hidden", "is_game");

    /** The art a cover URI may name, as pickCoverPath resolves them. */
    public static final Set<String> COVER_KINDS = SetsKt.setOf("thumb", "backdrop", "full");
}
