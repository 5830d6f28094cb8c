/*
 * Builds two shared defaults at class load: a StyleShape from a TypeProvider, and a jq4 from
 * ColorUtils.g with true.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final StyleShape defaultShape;
    public static final jq4 defaultTheme;

    static {
        TypeProvider typeProvider = new TypeProvider((byte) 9);
        defaultShape = new StyleShape(typeProvider, (byte) 0);
        defaultTheme = new jq4(ColorUtils.g, true);
    }
}
