// Compile-time declaration of androidx.compose.ui.text.SpanStyle under the name the art picker
// reads a style's colour from; the build renames it (src/main/mapping/SpanSpec.txt) and drops it.
package unnamed;

public abstract class SpanSpec {
    public long color;
}
