/*
 * Companion accessor whose serializer() returns the static SerializerHolder.serializer.
 */
package unnamed;

public final class SerializerCompanion {
    public final Serializer serializer() {
        return SerializerHolder.serializer;
    }
}
