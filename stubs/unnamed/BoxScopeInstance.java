// Compile-time declaration of androidx.compose.foundation.layout.BoxScopeInstance (the scope an
// inlined Box's content gets) under the name the code calls it by; the build renames it
// (src/main/mapping/BoxScopeInstance.txt) and drops this declaration.
package unnamed;

public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = null;

    private BoxScopeInstance() {
    }
}
