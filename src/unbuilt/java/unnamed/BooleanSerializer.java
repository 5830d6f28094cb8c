/*
 * Serializer for kotlin.Boolean: a boxes the decoder's d value, b unboxes the value and writes it
 * with the encoder's t, and d returns the shared descriptor.
 */
package unnamed;

public final class BooleanSerializer implements ts2 {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final rg4 descriptor = new rg4("kotlin.Boolean", kg4.b);

    @Override
    public final Object a(vs0 decoder) {
        return Boolean.valueOf(decoder.d());
    }

    @Override
    public final void b(ca encoder, Object obj) {
        boolean value = (Boolean) obj;
        encoder.t(value);
    }

    @Override
    public final k65 d() {
        return descriptor;
    }
}
