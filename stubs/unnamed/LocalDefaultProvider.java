// Compile-time declaration of kotlin.jvm.functions.Function0 (the layout node's constructor,
// ComposeUiNode.Constructor) under the name DeveloperNames.ItemCard types it by; the build renames
// it (src/main/mapping/LocalDefaultProvider.txt) and drops this declaration.
package unnamed;

public interface LocalDefaultProvider {
}
