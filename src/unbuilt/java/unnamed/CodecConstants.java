/*
 * Builds three shared defaults once, at class load: a codec wrapper, a serializer wrapper, and a
 * StyleShape format from a ValueProvider.
 */
package unnamed;

public abstract class CodecConstants {
    public static final ComposableWrapper defaultCodec = new ComposableWrapper(go2.r);
    public static final CompositionWrapper defaultSerializer = new CompositionWrapper(fo2.r);
    public static final StyleShape defaultFormat;

    static {
        ValueProvider valueProvider = new ValueProvider((byte) 29);
        defaultFormat = new StyleShape(valueProvider, (byte) 1);
    }
}
