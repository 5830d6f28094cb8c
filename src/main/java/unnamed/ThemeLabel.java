/*
 * Row-content lambda that draws the captured label with tx5.b. The text is coloured by jj0.G of
 * the theme accent in dark mode and by the theme's onBackground otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ThemeLabel implements Function4 {
    public final boolean $dark;
    public final String $label;
    public final ClamshellTheme $theme;

    public ThemeLabel(boolean z, ClamshellTheme clamshellTheme, String str) {
        this.$dark = z;
        this.$theme = clamshellTheme;
        this.$label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        g10 rowScope = (g10) obj;
        ((Boolean) obj2).getClass();
        mt1 composer = (mt1) obj3;
        int i = (Integer) obj4;
        rowScope.getClass();
        // When i & 6 is 0, the composer's f check on rowScope adds 4 or 2; e.g. i=0 with f false
        // gives i=2, then i & 0x83 is 2, not 130, so N is asked to draw.
        if ((i & 6) == 0) {
            i |= composer.f(rowScope) ? 4 : 2;
        }
        if (composer.N(i & 1, (i & 0x83) != 130)) {
            long onBackground = this.$dark ? jj0.G(this.$theme.accent) : this.$theme.onBackground;
            ol3 modifier = fp2.Q(rowScope.a(ll3.k, um4.p), 20.0f, 0.0f, 2);
            tx5.b(this.$label, modifier, onBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
