// Compile-time declaration of kotlin.jvm.functions.Function0 as the layout node factory
// (ComposeUiNode.Constructor) under the name the code gives it; the build renames it
// (src/main/mapping/NodeConstructor.txt) and drops this declaration.
package unnamed;

public abstract class NodeConstructor extends FactoryLambda implements unnamed.alias.LocalDefaultProvider, NodeFactory {
    private NodeConstructor() {
        super((byte) 0);
    }
}
