package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Stands for androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, block) under
 * R8's name qi3.x, the state under R8's name h73 (qi3 also holds Compose's collectAsState, stubs/unnamed/qi3.java): runs the block
 * each time the owner reaches the state, cancels it when the owner drops below it, and returns when
 * the owner is destroyed. A Kotlin caller reaches it through an import alias
 * (`import unnamed.RepeatOnLifecycle as qi3`), since a Java declaration cannot be called as a
 * suspending function. The library's function lives in lifecycle-runtime-ktx, which the build
 * does not load (it manages its version only), so this follows the library's documented behaviour
 * with the Lifecycle API the build has.
 */
object RepeatOnLifecycle {
    suspend fun x(owner: LifecycleOwner, r8State: h73, block: suspend CoroutineScope.() -> Unit) {
        // h73 is Lifecycle.State once bound (src/main/mapping/h73.txt)
        val state = (r8State as Any) as Lifecycle.State
        require(state !== Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) return
        coroutineScope {
            withContext(Dispatchers.Main.immediate) {
                if (lifecycle.currentState === Lifecycle.State.DESTROYED) return@withContext
                var running: Job? = null
                var observer: LifecycleEventObserver? = null
                try {
                    suspendCancellableCoroutine<Unit> { cont ->
                        val startEvent = Lifecycle.Event.upTo(state)
                        val cancelEvent = Lifecycle.Event.downFrom(state)
                        observer = LifecycleEventObserver { _, event ->
                            if (event == startEvent) {
                                running = this@coroutineScope.launch(block = block)
                            } else if (event == cancelEvent) {
                                running?.cancel()
                                running = null
                            }
                            if (event == Lifecycle.Event.ON_DESTROY) cont.resume(Unit)
                        }
                        lifecycle.addObserver(observer!!)
                    }
                } finally {
                    running?.cancel()
                    observer?.let { lifecycle.removeObserver(it) }
                }
            }
        }
    }
}
