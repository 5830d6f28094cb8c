// The quick settings keys shown as rows above the grid (SharedHelpers2.SectionList's QuickKeys.KEYS):
// the first commit's same set under another name, ScrollUtils.gestureKeys2 ("volume", "brightness").
package unnamed;

import java.util.Set;

public final class QuickKeys {
    public static final Set KEYS = ScrollUtils.gestureKeys2;

    private QuickKeys() {
    }
}
