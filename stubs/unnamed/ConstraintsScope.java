// Compile-time declaration of androidx.compose.foundation.layout.BoxWithConstraintsScope under the
// name the code calls it by, with the sizes it reads (in dp); the build renames it
// (src/main/mapping/ConstraintsScope.txt) and drops this declaration.
package unnamed;

public interface ConstraintsScope {
    float maxWidth();

    float maxHeight();
}
