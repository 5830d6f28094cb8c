// Compile-time declaration of kotlin.jvm.functions.Function1 under the name the code implements and
// calls it by, its invoke named transform; the build renames it (src/main/mapping/Function1.txt)
// and drops it.
package unnamed;

public interface Function1 {
    Object transform(Object input);
}
