// Compile-time declaration of kotlin.KotlinNothingValueException as ExceptionRethrowingRunnable names
// it: the marker Kotlin throws after a call that gives Nothing (here the rethrow of what the task
// threw), built with no arguments, where the build's UnreachableException is RomM's unreachable-server
// error (a Kotlin typealias in RommErrors.kt). A Java file cannot alias a name, so that file imports
// this one; the build renames it (src/main/mapping/AliasUnreachableException.txt) and drops this
// declaration.
package unnamed.alias;

public class UnreachableException extends RuntimeException {
    public UnreachableException() {
    }
}
