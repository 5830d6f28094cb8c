// Compile-time declaration of androidx.compose.runtime.CompositionLocalMap under the name the
// code gives the composer's current locals (the decompiled copy of the persistent map behind it
// waits in src/unbuilt as a library copy); the build renames it to the real type
// (src/main/mapping/PersistentKeyMap.txt) and drops this declaration.
package unnamed;

public interface PersistentKeyMap {
}
