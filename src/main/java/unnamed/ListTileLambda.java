/*
 * Holds every argument of one ComposeUiUtils.ListTile call so the call can be replayed. invoke
 * takes a composer, recomputes the change flags and reruns ListTile with the stored values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
// TextStyle here is the sixth value ComposeUiUtils.ListTile takes, a type only (src/main/java/unnamed/alias/TextStyle.java).
import unnamed.alias.TextStyle;

public final class ListTileLambda implements Function2 {
    public final int $$changed;
    public final boolean $clickable;
    public final Boolean $checked;
    public final short $$changed1;
    public final short $$default;
    public final boolean $dense;
    public final Direction $direction;
    public final boolean $enabled;
    public final String $label;
    public final Function0 $onClick;
    public final Pointer $pointer;
    public final ol3 $modifier;
    public final TextStyle $textStyle;
    public final ButtonStyle $style;
    public final boolean $selected;

    public ListTileLambda(String str, Function0 task, ol3 modifier, ButtonStyle buttonStyle, Direction direction, TextStyle textStyle, boolean z, boolean z2, Boolean bool, boolean z3, boolean z4, Pointer pointer, int i, int i2, int i3) {
        this.$label = str;
        this.$onClick = task;
        this.$modifier = modifier;
        this.$style = buttonStyle;
        this.$direction = direction;
        this.$textStyle = textStyle;
        this.$enabled = z;
        this.$selected = z2;
        this.$checked = bool;
        this.$dense = z3;
        this.$clickable = z4;
        this.$pointer = pointer;
        this.$$changed = i;
        // Narrowed to short, so only the low 16 bits of i2 and i3 are kept.
        this.$$changed1 = (short) i2;
        this.$$default = (short) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        mt1 composer = (mt1) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the first flag word before dk3.B, while the second word goes
        // through dk3.B unchanged and the default mask is passed as stored.
        int changed = dk3.B(this.$$changed | 1);
        int changed1 = dk3.B(this.$$changed1);
        ComposeUiUtils.ListTile(this.$label, this.$onClick, this.$modifier, this.$style, this.$direction, this.$textStyle, this.$enabled, this.$selected, this.$checked, this.$dense, this.$clickable, this.$pointer, composer, changed, changed1, this.$$default);
        return Unit.INSTANCE;
    }
}
