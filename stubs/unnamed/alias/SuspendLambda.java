// Compile-time declaration of the build's LambdaBase (stubs/unnamed/LambdaBase.java: Kotlin's
// SuspendLambda with create(completion, value), invoked as BiAction.applyPair) as ResumableStep
// names it: Kotlin's own SuspendLambda has create(value, completion) and is no ValueChannel, which
// that file's create overrides and casts need. A Java file cannot alias a name, so that file imports
// this one; the build renames it (src/main/mapping/AliasSuspendLambda.txt) and drops this
// declaration.
package unnamed.alias;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends unnamed.LambdaBase {
    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
