// Compile-time declaration of kotlinx.serialization.KSerializer under R8's name ts2 (a generated
// serializer's element serializers); the build renames it (src/main/mapping/ts2.txt) and drops it.
package unnamed;

public interface ts2 {
}
