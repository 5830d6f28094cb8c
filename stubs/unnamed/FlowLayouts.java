// Stands for foundation-layout's FlowRow (androidx.compose.foundation.layout.FlowLayoutKt) under the
// name DeveloperNames.GameList calls it by (modifier, horizontal and vertical arrangements, item
// alignment, items per row, lines, content; the defaults mask last); bound by
// src/main/mapping/FlowLayouts.txt.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function3;

public final class FlowLayouts {
    private FlowLayouts() {
    }

    public static native void flow(ChainableOp modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            VerticalAlignment itemAlignment, int maxItemsInEachRow, int maxLines, Function3 content, Composer composer,
            int changed, int defaults);

    // FlowRow under the now-playing card's name (PlayerCard), bound to the same member.
    public static native void row(ChainableOp modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            VerticalAlignment itemAlignment, int maxItemsInEachRow, int maxLines, Function3 content, Composer composer,
            int changed, int defaults);
}
