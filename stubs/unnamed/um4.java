package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Stands for merged Compose statics under R8's name: D, E, F and G are ComposeUiNode's
 * SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy and SetCompositeKeyHash (the
 * setters of a layout node, in the order the inlined layouts set them: F, E, G, D); I is
 * Composer.Empty; l is Alignment.TopStart (a Box's default alignment) and v is
 * Alignment.CenterVertically. p is Alignment.Center: the holder keeps Alignment's fifteen in the
 * companion's order from l (TopStart) to v (CenterVertically, the eleventh), so p is the fifth
 * (ThemeLabel aligns its label in a box by it), o the fourth (CenterStart), s the eighth
 * (BottomCenter) and t the ninth (BottomEnd). The two-way ones are typed tv, Alignment under R8's
 * name, as their users declare them. They hand on to the real values.
 */
public final class um4 {
    public static final qf0 D = (qf0) (Object) ComposeUiNode.Companion.getSetModifier();
    public static final qf0 E = (qf0) (Object) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final qf0 F = (qf0) (Object) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final qf0 G = (qf0) (Object) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final ic6 I = (ic6) Composer.Companion.getEmpty();
    public static final tv l = (tv) Alignment.Companion.getTopStart();
    public static final tv o = (tv) Alignment.Companion.getCenterStart();
    public static final tv p = (tv) Alignment.Companion.getCenter();
    public static final tv s = (tv) Alignment.Companion.getBottomCenter();
    public static final tv t = (tv) Alignment.Companion.getBottomEnd();
    public static final sv v = (sv) (Object) Alignment.Companion.getCenterVertically();

    private um4() {
    }
}
