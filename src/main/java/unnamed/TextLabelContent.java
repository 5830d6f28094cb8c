/*
 * Draws a text label of a given size as a three-argument composable callback, in one of two modes
 * set by whichever constructor was used. The ActionHandler constructor sets mode 0: the string
 * arrives as the first call argument and is shown through UiUtils.Label only when non-null. The
 * (float, String) constructor sets mode 1: it draws the stored string in a row scope with
 * Label.Label, padded, with line height scaled from the size.
 */
package unnamed;

// kotlin.Unit under the name this file gives it (the package declares no Unit).
import unnamed.alias.Unit;

public final class TextLabelContent implements Function3 {
    public final byte $callbackMode;
    public final Object $text;
    public final float size;

    public TextLabelContent(float f, String str) {
        this.$callbackMode = (byte) 1;
        this.$text = str;
        this.size = f;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.UNIT;
        int i = 2;
        boolean z = false;
        boolean z1 = true;
        float f = this.size;
        Object obj4 = this.$text;
        switch (this.$callbackMode) {
            case 0: {
                ActionHandler actionHandler = (ActionHandler) obj4;
                String str = (String) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // If the caller left the string's changed bits (mask 6) unset, they are computed
                // here: 4 when the composer reports the string changed, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(str) ? 4 : i;
                }
                // The second shouldExecute argument is false only when the flags masked with 19
                // equal exactly 18; for example, flags 18 pass false and flags 20 pass true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) == 18 ? false : z1)) {
                    if (str != null) {
                        // Separate group keys for the non-null and null branches keep the two
                        // shapes distinct; endGroup closes whichever group was started.
                        composer.startGroup(848738957);
                        // Only the string's changed bits (mask 14) are forwarded.
                        UiUtils.Label(str, actionHandler, f, composer, intValue & 14);
                    } else {
                        composer.startGroup(541125996);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String str = (String) obj4;
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    // Font size is size in text units and line height is 1.1 times that, so size
                    // 10 gives a line height of 11.
                    Label.Label(str, Objects2.padding(Companion.DEFAULT, 2.0f, 0.0f, 2), ColorUtils2.NO_COLOR, TextUnits.toTextUnit(f, 4294967296L), FontStyleSpec.NORMAL, 0L, new TextAlignSpec(3), TextUnits.toTextUnit(f * 1.1f, 4294967296L), 2, false, 2, 0, null, composer2, 1572912, 24960, 238504);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public TextLabelContent(ActionHandler actionHandler, float f) {
        this.$callbackMode = (byte) 0;
        this.$text = actionHandler;
        this.size = f;
    }
}
