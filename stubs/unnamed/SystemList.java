// Declares the system list (ContinuePlaying.SystemList, Kotlin) for the decompiled Java;
// src/main/mapping/SystemList.txt points the call at the Kotlin composable.
package unnamed;

import java.util.List;

public final class SystemList {
    private SystemList() {
    }

    public static native void show(List items, String selected, Transformer nameOf, Transformer onEvent,
            Transformer onQuery, ScreenConfig config, ChainableOp modifier, Composer composer, int changed);
}
