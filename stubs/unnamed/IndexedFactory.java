// Compile-time declaration: the library's game card keeps the layout node factory
// (ComposeUiNode.Constructor, a kotlin.jvm.functions.Function0) under this name
// (src/main/mapping/IndexedFactory.txt). Dropped from the output.
package unnamed;

public interface IndexedFactory extends kotlin.jvm.functions.Function0 {
}
