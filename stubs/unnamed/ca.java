// Compile-time declaration of what R8 merged under the name ca: kotlinx.serialization.encoding.Encoder
// as the generated serializers take it (R8 gave its beginStructure's CompositeEncoder the same type,
// so its element writes are reached through SerialAdapters), and a Compose static, g0, which is
// androidx.compose.ui.ComposedModifierKt.materializeModifier. The build binds both
// (src/main/mapping/ca.txt) and drops this declaration.
package unnamed;

public abstract class ca {
    public static native ol3 g0(mt composer, ol3 modifier);

    public abstract ca i(k65 descriptor);

    public abstract void G(k65 descriptor, int index, long value);

    public abstract void E(int index, int value, k65 descriptor);

    public abstract boolean o0(k65 descriptor);

    public abstract void I(k65 descriptor, int index, ts2 serializer, Object value);

    public abstract void J(k65 descriptor, int index, ts2 serializer, Object value);

    public abstract void P(k65 descriptor);
}
