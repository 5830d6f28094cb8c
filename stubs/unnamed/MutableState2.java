// Compile-time declaration of androidx.compose.runtime.MutableState under the name the code calls it by here; the build
// renames it (src/main/mapping/MutableState2.txt) and drops this declaration.
package unnamed;

public interface MutableState2 extends MutableState, Valued {
    Object getValue();

    void setValue(Object value);
}
