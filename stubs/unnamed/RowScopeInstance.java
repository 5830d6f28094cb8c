// Compile-time declaration of androidx.compose.foundation.layout.RowScopeInstance (the scope an
// inlined Row's content gets) under the name the code calls it by; the build renames it
// (src/main/mapping/RowScopeInstance.txt) and drops this declaration.
package unnamed;

public final class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = null;

    private RowScopeInstance() {
    }

    /** RowScope.weight(Modifier, weight, fill = true) with the weight alone (the setup's step frame). */
    public native ChainableOp weight(float weight);
}
