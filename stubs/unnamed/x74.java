// Compile-time declaration of kotlin.collections.AbstractMap (kotlin-stdlib) under R8's name: the map
// whose toString prints "(this Map)" for itself as a key or value (TaggedFunction kind 1). The build
// renames it (src/main/mapping/x74.txt) and drops it.
package unnamed;

public abstract class x74 {
}
