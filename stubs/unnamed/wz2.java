// Compile-time declaration of kotlin.Lazy under R8's name wz2 (a generated serializer's lazily made
// element serializers, its model's childSerializers); the build renames it (src/main/mapping/wz2.txt)
// and drops it.
package unnamed;

public interface wz2 {
    Object getValue();
}
