// Compile-time declaration of kotlinx.coroutines.CoroutineScope under R8's name ao0, as SuspendTask
// names its scope: the tree's ao0 is a Kotlin typealias (stubs/unnamed/ao0.kt), which a Java file
// cannot see, so that file imports this one; the build renames it (src/main/mapping/Aliasao0.txt)
// and drops this declaration.
package unnamed.alias;

public interface ao0 extends kotlinx.coroutines.CoroutineScope {
}
