// Compile-time declaration of androidx.compose.runtime.MutableIntState under the name the code calls it by
// (getInt/setInt are its getIntValue/setIntValue); the build renames it (src/main/mapping/IntState.txt)
// and drops this declaration.
package unnamed;

public interface IntState {
    int getInt();

    void setInt(int value);
}
