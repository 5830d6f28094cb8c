// Compile-time declaration of androidx.compose.ui.graphics.Shape under the name the button diagram
// gives its shape (TextStyleHolder.Default, CircleShape); src/main/mapping/SpacingSpec.txt renames it.
// Dropped from the output.
package unnamed;

public interface SpacingSpec {
}
