/*
 * A three-argument composable lambda whose tag picks what it draws. Tag 1 shows an "On"/"Off"
 * label from an AppSettings payload. Every other tag falls through to a primary "Continue"/"Next"
 * chip bound to a SetupState payload. Both paths take the Composer from the second argument and
 * the changed bits from the third, and call skipToGroupEnd instead of emitting when shouldSkip
 * returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaSwitch implements Function3 {

    /**
     * Chooses the branch in invoke; the payload's expected type depends on it.
     */
    public final byte tag;
    public final boolean flag;
    public final Object payload;

    public ComposableLambdaSwitch(boolean flag, Object payload, byte tag) {
        this.tag = tag;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (this.tag) {
            // Kind 0 waits in ComposableLambdaSwitch.2.java; nothing built makes it.
            case 1: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // For example, changed = 2 gives (2 & 0x11) = 0, which is not 16, so true is
                // passed with a first argument of 0.
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 16)) {
                    Boolean bl;
                    boolean bl2 = false;
                    // A stored setting wins over flag. If it is null and flag is true, the label
                    // is "On"; if it is FALSE and flag is true, the label is "Off".
                    if ((bl = ((AppSettings) this.payload).minimalDetails) != null) {
                        bl2 = bl;
                    } else if (this.flag) {
                        bl2 = true;
                    }
                    ScreenContent5.Label(bl2 ? "On" : "Off", composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (composer.shouldSkip(changed & 1, (changed & 0x11) != 16)) {
            String string = this.flag ? "Continue" : "Next";
            // The callback, the hint modifier and the filter check below all use the same "next"
            // key.
            Function0 function0 = (Function0) (Object) MenuComposables.rememberCallback("next", composer);
            // The chip is shifted 180 horizontally and 0 vertically from the root modifier.
            Modifier modifier = (Modifier) (Object) MenuComposables.withHint(OffsetKt.offset(ModifierRoot.INSTANCE, 180.0f, 0.0f, 2), "next", (SetupState) this.payload, composer);
            Boolean bl = MenuComposables.matchesFilter((SetupState) this.payload, "next");
            ScreenChips.Chip(string, function0, modifier, ButtonStyle.Primary, null, null, false, false, bl, false, false, null, composer, 12585984, 3072, 7792);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
