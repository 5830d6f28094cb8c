// Compile-time declaration of uy2 (the throw of kotlinx-serialization's UnknownFieldException) under
// the name a generated serializer calls it by; the build binds it (src/main/mapping/SerializationErrors.txt)
// and drops this declaration.
package unnamed;

public final class SerializationErrors {
    private SerializationErrors() {
    }

    public static native void h(int index);

    /** h under the name the Heartbeat's frontend serializer calls it by. */
    public static native void unknownField(int index);
}
