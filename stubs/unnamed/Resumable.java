// Stands for kotlin.coroutines.Continuation under the name QuitProbe gives it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resumable extends Continuation<Object> {
}
