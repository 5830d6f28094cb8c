// Compile-time declaration of androidx.compose.ui.Modifier under the name DeveloperNames.ItemCard's
// full-size modifier (SizeModifiers.fillAll, Modifier.fillMaxSize()) is typed by; the build renames
// it (src/main/mapping/FillElement.txt) and drops this declaration.
package unnamed;

public interface FillElement extends ChainableOp {
}
