/*
 * Returns the shared mr2.a as the serializer on every call.
 */
package unnamed;

public final class SerializerAccessor {
    public final ts2 serializer() {
        return mr2.a;
    }
}
