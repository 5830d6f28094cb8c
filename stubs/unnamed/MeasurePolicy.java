// Compile-time declaration of androidx.compose.ui.layout.MeasurePolicy under the name the code
// calls it by (the policy a layout node is given); the build renames it to the real type
// (src/main/mapping/MeasurePolicy.txt) and drops this declaration.
package unnamed;

public interface MeasurePolicy {
}
