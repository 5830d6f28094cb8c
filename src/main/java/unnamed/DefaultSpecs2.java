/*
 * Holds one shared StyleShape, built once at class load from a LocalDefaultProvider.
 */
package unnamed;

public abstract class DefaultSpecs2 {
    public static final StyleShape DEFAULT_SPEC;

    static {
        LocalDefaultProvider provider = new LocalDefaultProvider((byte) 2);
        DEFAULT_SPEC = new StyleShape(provider, (byte) 1);
    }
}
