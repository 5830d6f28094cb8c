package unnamed;

/**
 * The launcher's text styles (the art picker reads headline, body, small and label). Missing from
 * the first commit; TypographyLocals' default fills them from material3's default typography
 * (headlineSmall, bodyMedium, bodySmall, labelMedium), since the first commit gives no values.
 */
public final class FontSet {
    public final TextStyleValue headline;
    public final TextStyleValue body;
    public final TextStyleValue small;
    public final TextStyleValue label;

    public FontSet(Object headline, Object body, Object small, Object label) {
        this.headline = (TextStyleValue) headline;
        this.body = (TextStyleValue) body;
        this.small = (TextStyleValue) small;
        this.label = (TextStyleValue) label;
    }
}
