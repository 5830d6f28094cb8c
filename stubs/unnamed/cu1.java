// Compile-time declaration of kotlinx.serialization.internal.GeneratedSerializer under R8's name cu1
// (the generated serializers implement it: a deserialize, b serialize, c childSerializers,
// d getDescriptor); the build renames it and its implementations' members
// (src/main/mapping/cu1.txt) and drops this declaration. It extends the real interface so that
// Kotlin code can take such a serializer as one, and ts2 (KSerializer, which GeneratedSerializer
// extends) so that a Companion.serializer() returning one as ts2 compiles.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface cu1 extends GeneratedSerializer<Object>, ts2 {
    Object a(vs0 decoder);

    void b(ca encoder, Object value);

    ts2[] c();

    k65 d();

    @Override
    default Object deserialize(Decoder decoder) {
        return a((vs0) (Object) decoder);
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        b((ca) (Object) encoder, value);
    }

    @Override
    default kotlinx.serialization.KSerializer<?>[] childSerializers() {
        return (kotlinx.serialization.KSerializer<?>[]) (Object) c();
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return (SerialDescriptor) (Object) d();
    }
}
