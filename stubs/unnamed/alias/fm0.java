// Compile-time declaration of kotlin.coroutines.Continuation under R8's name fm0, as PipelineContinuation
// names its completion's type: the tree's fm0 is a Kotlin typealias (stubs/unnamed/ao0.kt), which a
// Java file cannot see, so that file imports this one; the build renames it
// (src/main/mapping/Aliasfm0.txt) and drops this declaration.
package unnamed.alias;

public interface fm0 extends kotlin.coroutines.Continuation<Object> {
}
