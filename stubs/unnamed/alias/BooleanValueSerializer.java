// Compile-time declaration of kotlinx.serialization.internal.BooleanSerializer (its INSTANCE) as the
// Heartbeat's frontend serializer names it. That file imports this one; the build renames it
// (src/main/mapping/AliasBooleanValueSerializer.txt) and drops this declaration.
package unnamed.alias;

public abstract class BooleanValueSerializer implements ValueSerializer {
    public static BooleanValueSerializer INSTANCE;
}
