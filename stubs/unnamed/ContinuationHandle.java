// Compile-time declaration of kotlin.coroutines.Continuation under the name the frames give it (the
// completion FileTaskContinuation passes on); src/main/mapping/ContinuationHandle.txt renames it and
// drops this declaration.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationHandle extends Continuation<Object> {
}
