/*
 * Compose row content that draws one text label centred vertically in its row, padded by 4, with
 * its font size scaled by density.
 */
package unnamed;

public final class LabelContent implements TriFunction {
    public final float baseSize;
    public final float density;
    public final String text;

    public LabelContent(float baseSize, float density, String text) {
        this.baseSize = baseSize;
        this.density = density;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowLayoutScope rowScope = (RowLayoutScope) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int flags = ((Integer) obj3).intValue();
        rowScope.getClass();
        // When the caller's flags say nothing about rowScope (bits 2 and 4 both clear), the
        // composer is asked, and 4 marks it changed while 2 marks it unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(rowScope) ? 4 : 2;
        }
        // If the composer reports nothing needs redrawing, drawing is skipped and it jumps to the
        // group end.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            long color = ColorUtils2.NO_COLOR;
            FontStyleSpec fontStyleSpec = FontStyleSpec.DEFAULT;
            // For example, base 10 at density 1.5 gives 15, while base 5 at density 2 gives 10,
            // which is raised to 12.
            float f = this.baseSize * this.density;
            // Text is never drawn smaller than 12
            long fontSize = ColorUtils.packUnit(f < 12.0f ? 12.0f : f, 4294967296L);
            ListBuilder2 modifier = DefaultString.padding(rowScope.align(ModifierRoot.INSTANCE, MiscHelpers.CENTER), 4.0f, 0.0f, 2);
            Label.draw(this.text, modifier, color, fontSize, fontStyleSpec, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241576);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
