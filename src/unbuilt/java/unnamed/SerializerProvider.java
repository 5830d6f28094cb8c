/*
 * Every serializer() call returns the shared GeneratedSerializer instance.
 */
package unnamed;

public final class SerializerProvider {
    public final Serializer serializer() {
        return GeneratedSerializer.INSTANCE;
    }
}
