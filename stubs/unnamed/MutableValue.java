// Compile-time declaration of androidx.compose.runtime.MutableState under the name the palette list
// (KeyImportScreen) gives its state holders; the build renames it (src/main/mapping/MutableValue.txt)
// and drops it.
package unnamed;

public interface MutableValue extends ValueHolder {
    void setValue(Object value);
}
