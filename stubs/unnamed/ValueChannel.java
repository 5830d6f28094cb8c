// Stands for kotlin.coroutines.Continuation under the name UdpStatusProbe gives it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueChannel extends Continuation<Object> {
}
