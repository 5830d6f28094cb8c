// Compile-time declaration of kotlin.collections.AbstractCollection (kotlin-stdlib) under R8's name:
// the collection whose toString prints "(this Collection)" for itself (TaggedFunction kind 0), the
// parent of ReadOnlyList. The build renames it (src/main/mapping/q.txt) and drops it.
package unnamed;

public abstract class q {
}
