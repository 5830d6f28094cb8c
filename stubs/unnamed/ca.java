// Compile-time declaration of what R8 merged under the name ca: kotlinx.serialization.encoding.Encoder
// as the generated serializers take it (R8 gave its beginStructure's CompositeEncoder the same type,
// so its element writes are reached through SerialAdapters), a Compose static, g0, which is
// androidx.compose.ui.ComposedModifierKt.materializeModifier, and a kotlinx-coroutines static, r,
// which is kotlinx.coroutines.DelayKt.delay(long millis) (the two statics of kotlinx-coroutines of
// a long and a continuation are delay in milliseconds and delay of a Duration; the code passes
// plain millisecond counts, 140 and 30000, which as a Duration's raw value would be nanoseconds).
// The build binds them (src/main/mapping/ca.txt) and drops this declaration.
package unnamed;

public abstract class ca {
    public static native ol3 g0(mt composer, ol3 modifier);

    public static native Object r(long millis, kotlin.coroutines.Continuation<?> continuation);

    public abstract ca i(k65 descriptor);

    public abstract void G(k65 descriptor, int index, long value);

    public abstract void E(int index, int value, k65 descriptor);

    public abstract boolean o0(k65 descriptor);

    public abstract void I(k65 descriptor, int index, ts2 serializer, Object value);

    public abstract void J(k65 descriptor, int index, ts2 serializer, Object value);

    public abstract void P(k65 descriptor);
}
