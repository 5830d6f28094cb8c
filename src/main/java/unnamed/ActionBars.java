package unnamed;

import java.util.List;

/**
 * The action bar (missing from the first commit; actionSheet calls it with its items, a modifier, a
 * flag and compact): the items' labels in a row (CollectionScreenParts.actionBar, the art picker's
 * hint row), a click runs an item's action.
 */
public final class ActionBars {
    private ActionBars() {
    }

    public static void actionBar(List items, ChainableOp modifier, boolean flag, boolean compact, Composer composer, int changed,
            int defaults) {
        CollectionScreenParts.actionBar(items, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
