// Compile-time declaration of compose-ui's CacheDrawScope (the receiver of a drawWithCache block) as
// BorderDrawModifier names it: its cache parameters (getCacheParams$ui_release, public in the
// library's bytecode), its density, and onDrawBehind, which takes the draw block (a block that never
// draws the content, so not onDrawWithContent's). The build gives unnamed.ModifierScope to a
// semantics receiver, so BorderDrawModifier imports this one; the build renames it
// (src/main/mapping/AliasModifierScope.txt) and drops this declaration.
package unnamed.alias;

import androidx.compose.ui.draw.DrawResult;
import kotlin.jvm.functions.Function1;

public abstract class ModifierScope implements unnamed.UnitConverter {
    public unnamed.DrawNodeParams modifier;

    public abstract float getDensity();

    public abstract DrawResult attach(Function1 block);
}
