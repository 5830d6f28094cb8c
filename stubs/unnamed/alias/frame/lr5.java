// Compile-time declaration of the tree's lr5 (stubs/unnamed/lr5.kt, Kotlin's SuspendLambda) as the
// Kotlin frames that override its create (u) with a star-projected completion and a Continuation<Unit>
// result name it (TimedRefresher): the same JVM signatures as the tree's, whose u takes and gives fm0,
// which no override of that shape matches. Such a file imports this one; the build renames it to
// unnamed.lr5 (src/main/mapping/AliasFramelr5.txt) and drops this declaration.
package unnamed.alias.frame;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class lr5 extends FrameContinuation {
    public lr5(int arity, Continuation<Object> completion) {
    }

    public abstract Object w(Object result);

    public abstract Continuation<Unit> u(Continuation<?> completion, Object value);
}
