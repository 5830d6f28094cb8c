// Compile-time declaration of the merged Function0 class that the library's rows name FactoryLambda:
// the layout node factory they pass to the composer's createNode (ComposeUiNode.Constructor, read
// from ComposeNodes.nodeFactory), and the defaults of the rows' composition locals, made as
// new FactoryLambda(kind). It is the first commit's LocalDefaultProvider under that other name (kinds
// 4 to 7). The build renames it to Function0
// (src/main/mapping/FactoryLambda.txt), binds the constructor to RowLocalDefaults.defaultOf and
// drops this declaration.
package unnamed;

public class FactoryLambda {
    public FactoryLambda(byte kind) {
    }
}
