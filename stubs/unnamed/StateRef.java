// Compile-time declaration of androidx.compose.runtime.State under the name the extras step's tiles
// (SetupScreens kind 1) read their states by; the build renames it (src/main/mapping/StateRef.txt)
// and drops this declaration.
package unnamed;

public interface StateRef extends Valued {
    Object getValue();
}
