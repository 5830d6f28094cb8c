// Compile-time declaration of kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib) as
// ResumableContinuation names it: that frame writes its invokeSuspend as resumeWith(Object) returning
// Object, which Java cannot declare beside the void resumeWith(Object) of the build's ChildScopeBase
// (stubs/unnamed/ChildScopeBase.java, a Continuation). A Java file cannot alias a name, so that file
// imports this one; the build renames it (src/main/mapping/AliasChildScopeBase.txt) and drops this
// declaration.
package unnamed.alias;

import kotlin.coroutines.Continuation;

public abstract class ChildScopeBase {
    public ChildScopeBase(Continuation<Object> completion) {
    }

    public abstract Object resumeWith(Object result);
}
