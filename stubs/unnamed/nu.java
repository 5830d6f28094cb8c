// Compile-time declaration of kotlin.coroutines.jvm.internal.BaseContinuationImpl (kotlin-stdlib), the
// completion ContinuationState takes and the class whose name CoroutineNames reads;
// src/main/mapping/nu.txt renames it and drops this declaration.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class nu implements Continuation<Object> {
}
