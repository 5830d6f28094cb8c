// Compile-time declaration of androidx.compose.runtime.State under the name the code calls it by;
// the build renames it (src/main/mapping/StateValue.txt) and drops this declaration.
package unnamed;

public interface StateValue {
    Object getValue();
}
