// Declares kotlinx.coroutines.BuildersKt.launch$default (CoroutineScope.launch with its defaults'
// mask; R8 dropped its last argument) under the name the look step's chip click calls it by
// (BackgroundTask kind 20); the build binds the call (src/main/mapping/CloseableKt.txt) and drops
// this class.
package unnamed;

public final class CloseableKt {
    private CloseableKt() {
    }

    public static native kotlinx.coroutines.Job launch$default(kotlinx.coroutines.CoroutineScope scope, Object context, Object start,
            kotlin.jvm.functions.Function2 block, int mask);
}
