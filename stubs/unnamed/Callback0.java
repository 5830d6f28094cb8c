// Compile-time declaration of kotlin.jvm.functions.Function0 under the name the palette list
// (KeyImportScreen) gives its row actions; the build renames it (src/main/mapping/Callback0.txt)
// and drops it.
package unnamed;

public interface Callback0 {
    Object invoke();
}
