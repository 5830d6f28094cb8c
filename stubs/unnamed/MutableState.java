// Compile-time declaration of androidx.compose.runtime.MutableState under the name the keyboard's
// key labels read their flags by (and BackgroundTask's shown flag sets); the build renames it (src/main/mapping/MutableState.txt) and
// drops this declaration.
package unnamed;

public interface MutableState extends Valued {
    Object getValue();

    void setValue(Object value);
}
