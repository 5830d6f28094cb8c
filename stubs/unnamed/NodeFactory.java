// Compile-time declaration: a layout node factory is a kotlin.jvm.functions.Function0
// (ComposeUiNode.Constructor; src/main/mapping/NodeFactory.txt). Dropped from the output.
package unnamed;

public interface NodeFactory extends kotlin.jvm.functions.Function0 {
}
