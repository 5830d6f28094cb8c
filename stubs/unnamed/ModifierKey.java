// Compile-time declaration of kotlin.jvm.functions.Function2 as a layout node's setter
// (ComposeUiNode's SetModifier, SetMeasurePolicy...) under the name the two-column grid
// (GridContent) keeps them by; the build renames it (src/main/mapping/ModifierKey.txt) and drops
// this declaration.
package unnamed;

public interface ModifierKey extends kotlin.jvm.functions.Function2 {
}
