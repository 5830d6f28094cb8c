package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Stands for androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, block) under
 * R8's name qi3.x, the state under R8's name h73 (qi3 also holds Compose's collectAsState, stubs/unnamed/qi3.java):
 * hands on to lifecycle-runtime-ktx's function. A Kotlin caller reaches it through an import alias
 * (`import unnamed.RepeatOnLifecycle as qi3`), since a Java declaration cannot be called as a
 * suspending function.
 */
object RepeatOnLifecycle {
    suspend fun x(owner: LifecycleOwner, r8State: h73, block: suspend CoroutineScope.() -> Unit) {
        // h73 is Lifecycle.State once bound (src/main/mapping/h73.txt)
        owner.repeatOnLifecycle((r8State as Any) as Lifecycle.State, block)
    }
}
