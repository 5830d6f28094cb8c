// Compile-time declaration of kotlin.jvm.functions.Function1 under the name the keys import sheet
// (KeyImportScreen) gives its password submit and its onImported; the build renames it
// (src/main/mapping/Callback1.txt) and drops it.
package unnamed;

public interface Callback1 {
    Object invoke(Object value);
}
