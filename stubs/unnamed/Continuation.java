// Compile-time declaration of kotlin.coroutines.Continuation under the name the frames give it
// unqualified (ConfigLoaderContinuation's completion); src/main/mapping/Continuation.txt renames it
// and drops this declaration.
package unnamed;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
