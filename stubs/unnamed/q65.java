// Compile-time declaration of kotlinx.serialization.Serializable under R8's name q65 (on a serializable
// model); the build renames it (src/main/mapping/q65.txt) and drops this declaration.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface q65 {
}
