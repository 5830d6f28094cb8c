// Compile-time declaration of androidx.compose.ui.graphics.Path (compose-ui) under R8's name. The
// build renames it (src/main/mapping/qc.txt) and drops it.
package unnamed;

public interface qc {
}
