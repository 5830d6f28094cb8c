// Compile-time declaration: a layout node setter is a kotlin.jvm.functions.Function2 (ComposeUiNode's
// SetMeasurePolicy, SetModifier...; src/main/mapping/NodeSetter.txt). Dropped from the output.
package unnamed;

public interface NodeSetter extends kotlin.jvm.functions.Function2, NodeProperty {
}
