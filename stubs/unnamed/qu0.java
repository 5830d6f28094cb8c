package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stands for merged statics under R8's name qu0, of which the code reads only m: kotlinx.coroutines'
 * IO dispatcher (Dispatchers.IO), the context every withContext(qu0.m, ...) runs its blocking file
 * and socket work on (CoroutineTask kind 6's save to Download).
 */
public final class qu0 {
    public static final CoroutineDispatcher m = Dispatchers.getIO();

    private qu0() {
    }
}
