// Compile-time declaration of androidx.compose.runtime.State under the name ComposeSwitchLambda gives
// the states its kinds hand on (kinds 2 and 3) or read (getValue, kind 6's item list); the build
// renames it (src/main/mapping/ObservableState.txt) and drops this declaration.
package unnamed;

public interface ObservableState {
    Object getValue();
}
