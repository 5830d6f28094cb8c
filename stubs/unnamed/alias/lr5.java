// Compile-time declaration of the tree's lr5 (stubs/unnamed/lr5.kt, Kotlin's SuspendLambda) as
// SuspendTask names it (a Continuation, fm0, itself): its create (u) takes and gives fm0, which a Java file sees only as
// unnamed.alias.fm0 (the tree's fm0 is a Kotlin typealias), so that file imports this one; the build
// renames it (src/main/mapping/Aliaslr5.txt) and drops this declaration.
package unnamed.alias;

public abstract class lr5 implements fm0 {
    public lr5(int arity, fm0 completion) {
    }

    public abstract Object w(Object result);

    public abstract fm0 u(fm0 completion, Object value);

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resumeWith(Object result) {
        throw new UnsupportedOperationException();
    }
}
