// Declares the "Continue playing" panel's content composables (ContinuePlaying.kt) for its content
// lambdas (HeaderLambda, RecentItemLambda, RecentListLambda, ContinueItemLambda), which hold the
// composer's alias types; src/main/mapping/PanelParts.txt points the calls at the Kotlin composables.
package unnamed;

import java.util.List;

public final class PanelParts {
    private PanelParts() {
    }

    public static native void header(PlayedItem item, Composer composer, int changed);

    public static native void recentItem(int position, PlayedItem item, float width, Integer selectedIndex,
            Transformer onSelect, Composer composer, int changed);

    public static native void recentList(float spacing, List recent, ComposeGroupWrapper item, Composer composer, int changed);

    public static native void continueItem(PlayedItem item, Integer selectedIndex, Transformer onSelect, Composer composer,
            int changed);
}
