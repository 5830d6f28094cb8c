// Compile-time declaration of androidx.compose.foundation.lazy.LazyItemScope (compose-foundation),
// the receiver of a lazy list item's content, under the name the code casts it to (R8 merged the
// interface into its one implementation, whose decompiled copy waits in src/unbuilt); the build
// renames it (src/main/mapping/ColorPair.txt) and drops it.
package unnamed;

public interface ColorPair {
}
