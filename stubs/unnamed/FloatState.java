// Compile-time declaration of androidx.compose.runtime.State under the name KindedTransform's kind 1
// gives the animated scale it reads (getValue, a Float); the build renames it
// (src/main/mapping/FloatState.txt) and drops this declaration.
package unnamed;

public interface FloatState {
    Object getValue();
}
