/*
 * Holds one shared text style copied from TextStyle2.DEFAULT with its own StyleOptions.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final TextStyle2 DEFAULT_STYLE = TextStyle2.copy(TextStyle2.DEFAULT, 0L, 0L, null, null, 0L, 0L, new StyleOptions(StyleFlags.DEFAULT, 0, 0), 15204351);
}
