// Compile-time declaration of kotlin.jvm.functions.Function2 as the onboarding steps type a layout
// node's setters (ComposeUiNode.SetModifier...); src/main/mapping/NodeProperty.txt renames it. Dropped
// from the output. NodeSetter (the same setters under another name) extends it.
package unnamed;

public interface NodeProperty extends kotlin.jvm.functions.Function2 {
}
