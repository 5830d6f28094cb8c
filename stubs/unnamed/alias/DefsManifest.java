// Compile-time declaration of the tree's unnamed.DefinitionsManifest (Definitions.kt: manifest.json of a
// definitions bundle) as DefsManifestSerializer names it: its fields, its mask constructor and its
// lazy table of element serializers. Those files import this one; the build renames it
// (src/main/mapping/AliasDefsManifest.txt) and drops this declaration.
package unnamed.alias;

import java.util.Map;
import unnamed.Lazy2;

public final class DefsManifest {
    public static Lazy2[] childSerializers;

    public final int schema;
    public final int version;
    public final String generatedAt;
    public final Map files;

    public DefsManifest(int seen, int schema, int version, String generatedAt, Map files) {
        this.schema = schema;
        this.version = version;
        this.generatedAt = generatedAt;
        this.files = files;
    }
}
