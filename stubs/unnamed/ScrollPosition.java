// Compile-time declaration of androidx.compose.foundation.ScrollState under the name SharedHelpers2 gives
// it; the build renames it (src/main/mapping/ScrollPosition.txt) and drops this declaration.
package unnamed;

public abstract class ScrollPosition {
}
