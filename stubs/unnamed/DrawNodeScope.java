// Compile-time declaration of compose-ui's CacheDrawScope (the receiver of a drawWithCache block)
// under the name the code uses (DbBlockTask stage 0, the cursor handle's image), with the members it
// reads: its cache parameters (getCacheParams$ui_release, public in the library's bytecode) and
// onDrawWithContent. Bound by src/main/mapping/DrawNodeScope.txt and dropped from the output.
package unnamed;

import androidx.compose.ui.draw.DrawResult;
import kotlin.jvm.functions.Function1;

public final class DrawNodeScope {
    public DrawNodeParams modifier;

    public native DrawResult createNode(Function1 block);
}
