// Compile-time declaration of kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib) as
// ResumableContinuation and SuspendContinuation3 name it: those frames write its invokeSuspend as resumeWith(Object) returning
// Object, which Java cannot declare beside the void resumeWith(Object) of the build's ChildScopeBase
// (stubs/unnamed/ChildScopeBase.java, a Continuation). A Java file cannot alias a name, so those files
// import this one; the build renames it (src/main/mapping/AliasChildScopeBase.txt) and drops this
// declaration.
package unnamed.alias;

import kotlin.coroutines.Continuation;

public abstract class ChildScopeBase {
    public ChildScopeBase(Continuation<Object> completion) {
    }

    // SuspendContinuation3's completion, a frame of this kind (its one-argument constructor, bound to the same one).
    public ChildScopeBase(ChildScopeBase completion) {
    }

    public abstract Object resumeWith(Object result);
}
