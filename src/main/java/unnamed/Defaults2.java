/*
 * Two shared defaults, a StyleProvider and a color, built at class load.
 */
package unnamed;

public abstract class Defaults2 {
    public static final StyleProvider DEFAULT_STYLE = new StyleProvider((byte) 11);
    public static final long DEFAULT_COLOR = FlagsHelper.build(0, 0, 0, 0, 15);
}
