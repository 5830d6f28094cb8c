/*
 * Shows text through TextLabel.b in one of two forms picked by variant, both using the Palette.c
 * color, TextWeight.p and a size from density.d(14.0F). Variant 0 centers the text in the box
 * scope through boxScope.a, and any other value passes a null modifier. When composer.N returns
 * false, composer.Q() runs instead.
 */
package unnamed;

public final class TextComposable implements Function3 {
    public final byte variant;
    public final WindowConfig density;
    public final String text;

    public TextComposable(WindowConfig density, String text, byte variant) {
        this.variant = variant;
        this.density = density;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.a;
        WindowConfig density = this.density;
        switch (variant) {
            case 0: {
                AlignableScope boxScope = (AlignableScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boxScope.getClass();
                // Only this variant reads boxScope, so only it adds 4 or 2 from
                // composer.f(boxScope) when neither is set; changed = 18 then makes the second
                // argument to composer.N false.
                if ((changed & 6) == 0) {
                    changed |= composer.f(boxScope) ? 4 : 2;
                }

                if (composer.N(1 & changed, (changed & 0x13) != 18)) {
                    long color = Palette.c;
                    TextWeight weight = TextWeight.p;
                    long fontSize = density.d(14.0F);
                    ChainableOp modifier = boxScope.a(Companion.k, MiscHelpers.Center);
                    TextLabel.b(this.text, modifier, color, fontSize, weight, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241576);
                } else {
                    composer.Q();
                }

                return unit;
            }
            default: {
                AlignableScope boxScope = (AlignableScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boxScope.getClass();
                // Without the scope bits the test uses mask 0x11: changed = 16 gives false, while
                // changed = 17 gives true.
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    long color = Palette.c;
                    TextWeight weight = TextWeight.p;
                    long fontSize = density.d(14.0F);
                    TextLabel.b(this.text, null, color, fontSize, weight, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241578);
                } else {
                    composer.Q();
                }

                return unit;
            }
        }
    }
}
