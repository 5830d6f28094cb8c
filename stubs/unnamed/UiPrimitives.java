// Compile-time declaration of the holder R8 merged Compose's
// androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags into, under the name the restart
// lambdas call it by (SwitchedComposeLambda); src/main/mapping/UiPrimitives.txt points the calls at
// the real function.
package unnamed;

public final class UiPrimitives {
    private UiPrimitives() {
    }

    public static native int updateChangedFlags(int flags);
}
