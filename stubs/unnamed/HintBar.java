// The hint row under a screen (the launcher's KeyHintRow.show, the same call shape) under the name the
// quick settings tab (SharedHelpers2.SectionList) calls it by.
package unnamed;

import java.util.List;

public final class HintBar {
    private HintBar() {
    }

    public static void show(List hints, Object modifier, boolean forwardToHost, boolean pasteMode, Composer composer, int changed, int defaults) {
        KeyHintRow.show(hints, modifier, forwardToHost, pasteMode, composer, changed, defaults);
    }
}
