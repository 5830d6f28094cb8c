// Compile-time declaration of kotlinx.serialization.KSerializer as the Heartbeat's frontend serializer
// names its element serializers. That file imports this one; the build renames it
// (src/main/mapping/AliasValueSerializer.txt) and drops this declaration.
package unnamed.alias;

public interface ValueSerializer {
}
