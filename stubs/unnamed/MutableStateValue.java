// Compile-time declaration of androidx.compose.runtime.MutableState under the name the code calls
// it by; the build renames it (src/main/mapping/MutableStateValue.txt) and drops this declaration.
package unnamed;

public interface MutableStateValue extends StateValue {
    void setValue(Object value);
}
