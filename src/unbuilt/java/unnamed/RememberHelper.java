/*
 * Returns a PainterHolder for a spacing and an alignment. When both equal the defaults, the shared
 * default is returned. Otherwise one holder is kept in the composer's remembered slot, inside a
 * group.
 */
package unnamed;

public abstract class RememberHelper {
    public static final PainterHolder defaultValue = new PainterHolder(SpaceLayout.evenSpacer, MiscHelpers.HorizontalStart);

    public static final PainterHolder remember(VerticalSpacing spacing, HorizontalAlign align, UiComposer composer, int changedFlags) {
        if (spacing.equals(SpaceLayout.evenSpacer) && align.equals(MiscHelpers.HorizontalStart)) {
            composer.startGroup(-1446604504);
            composer.endGroup(false);
            return defaultValue;
        }
        composer.startGroup(-1446550657);
        // invalid is 1 when either input counts as changed. For spacing, bits 1 to 3 are read, and
        // composer.changed is consulted only when they do not settle it. A value of 4 in bits 1
        // and 2 forces the change. align is checked the same way using bits 4 to 6.
        int invalid = ((changedFlags & 0xe ^ 6) > 4 && composer.changed(spacing) || (changedFlags & 6) == 4 ? 1 : 0)
                | (((changedFlags & 0x70 ^ 0x30) <= 32 || !composer.changed(align)) && (changedFlags & 0x30) != 32 ? 0 : 1);
        Object remembered = composer.rememberedValue();
        if (invalid != 0 || remembered == MiscHelpers.Variant16Alt) {
            remembered = new PainterHolder(spacing, align);
            composer.updateRememberedValue(remembered);
        }
        PainterHolder holder = (PainterHolder) remembered;
        composer.endGroup(false);
        return holder;
    }
}
