/*
 * Caches a TextMeasurement for fixed density, fonts, style and spans, rebuilding it only when the
 * layout direction changes or the current one is stale. Call updateLayout before reading
 * measurement; until then it is null.
 */
package unnamed;

import java.util.List;

public final class ParagraphCache {

    public TextMeasurement measurement;

    public final DensitySource density;

    public final TextStyle2 style;

    public final int maxLines = Integer.MAX_VALUE;

    public final boolean softWrap;

    public final boolean includePadding;

    public final boolean ellipsis;

    public final UnitConverter fontFamily;

    public final FontResolver resolver;

    public final List spans;

    public Direction layoutDirection;

    public ParagraphCache(DensitySource densitySource, UnitConverter unitConverter, FontResolver fontResolver, TextStyle2 textStyle, List list, boolean z) {
        this.density = densitySource;
        this.style = textStyle;
        // softWrap and ellipsis are always true and maxLines is fixed; only includePadding comes
        // from the caller.
        this.softWrap = true;
        this.includePadding = z;
        this.ellipsis = true;
        this.fontFamily = unitConverter;
        this.resolver = fontResolver;
        this.spans = list;
    }

    public final void updateLayout(Direction direction) {
        TextMeasurement updated;
        TextMeasurement current = this.measurement;
        // Rebuilds when there is no measurement yet, the direction differs from the last build, or
        // isStale reports true; otherwise the same object is kept.
        if (current == null || direction != this.layoutDirection || current.isStale()) {
            // layoutDirection changes only when a measurement is built, so it always matches the
            // measurement held.
            this.layoutDirection = direction;
            updated = new TextMeasurement(this.density, this.fontFamily, this.resolver, SqlPlaceholders.withDirection(this.style, direction), this.spans, this.includePadding);
        } else {
            updated = this.measurement;
        }
        this.measurement = updated;
    }
}
