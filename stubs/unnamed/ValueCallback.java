// Compile-time declaration of kotlin.jvm.functions.Function1 under the name DatabaseTask2 gives the
// callback its kind 1 calls with null when the dialog is dismissed (invoke is invoke);
// src/main/mapping/ValueCallback.txt renames it and drops this declaration.
package unnamed;

public interface ValueCallback {
    Object invoke(Object value);
}
