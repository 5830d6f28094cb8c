// Compile-time declaration: the type the library's rows give the layout node factory they pass to
// the composer's createNode (ComposeUiNode.Constructor, a kotlin.jvm.functions.Function0; read from
// ComposeNodes.nodeFactory). createNode takes any object, and no cast to this type is made.
package unnamed;

public interface FactoryLambda {
}
