// Compile-time declaration of kotlin.jvm.functions.Function0 under the name the code uses without
// its package; the build renames it (src/main/mapping/Function0.txt) and drops this declaration.
package unnamed;

public interface Function0 {
    Object invoke();
}
