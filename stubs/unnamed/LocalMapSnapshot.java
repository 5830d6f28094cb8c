// Compile-time declaration of androidx.compose.runtime.CompositionLocalMap under the name the library's game card (LibraryUiKt.itemCard)
// gives it: the node's composition locals (src/main/mapping/LocalMapSnapshot.txt); the build renames it and drops this declaration.
package unnamed;

public abstract class LocalMapSnapshot {
}
