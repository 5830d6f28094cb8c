// Compile-time declaration of kotlin.jvm.functions.Function0 (the layout node's constructor,
// ComposeUiNode.Constructor) under the name DeveloperNames.ItemCard types it by, where the tree's
// LocalDefaultProvider is the merged lambda of defaults; DeveloperNames imports this one. The build
// renames it (src/main/mapping/AliasLocalDefaultProvider.txt) and drops this declaration.
package unnamed.alias;

public interface LocalDefaultProvider {
}
