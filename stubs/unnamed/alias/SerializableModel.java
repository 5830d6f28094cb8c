// Compile-time declaration of the tree's unnamed.ProvidedBy (kotlinx-serialization's @Serializable
// copy, which SystemDef and the other serializable records carry) as LaunchTarget names it. A Java
// file cannot alias a name, so that file imports this one; the build renames it
// (src/main/mapping/AliasSerializableModel.txt) and drops this declaration.
package unnamed.alias;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableModel {
}
