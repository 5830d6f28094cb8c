// Compile-time declaration of kotlin.coroutines.Continuation as CombineSuspendLambda names it (the
// frame kotlinx's combine hands its transform): the tree's ValueChannel is a Continuation subtype of
// its own (stubs/unnamed/ValueChannel.java), which kotlinx's frame is not, and
// unnamed.alias.ValueChannel is no Continuation at compile time, where the lambda's super call needs
// one; so CombineSuspendLambda imports this one; the build renames it
// (src/main/mapping/AliasFlowValueChannel.txt) and drops this declaration.
package unnamed.alias.flow;

public interface ValueChannel extends kotlin.coroutines.Continuation<Object> {
}
