// Compile-time declaration of kotlin.Lazy as the generated serializers of the definitions' models take
// their element serializers from their model's lazy table (DefsManifestSerializer). Those files import
// this one; the build renames it (src/main/mapping/AliasLazy2.txt) and drops this declaration.
package unnamed.alias;

public interface Lazy2 {
    Object getValue();
}
