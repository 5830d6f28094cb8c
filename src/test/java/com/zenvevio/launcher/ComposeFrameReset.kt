package com.zenvevio.launcher

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Runs at the start of each Robolectric test (META-INF/services): Compose's main-thread dispatcher
 * (AndroidUiDispatcher.Main) is made once per JVM and outlives a test, and a frame it asked the
 * Choreographer for when a test ended with a screen still animating (the home screen's tabs) is
 * dropped with that test's looper queue; it would then wait for it forever and no later test's
 * composition would recompose or run its effects. Its own frame callback is run once here, so that
 * it asks for frames again. The setup's button check (InputState.pendingDirection), which an earlier
 * test's setup view model may have armed and which a device's new process would not have, is
 * cleared too, and the pad's confirm/back layout an earlier test's settings swapped is a new process's again.
 */
class ComposeFrameReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        unnamed.InputState.pendingDirection = null
        unnamed.InputState.buttonLayoutState.value = unnamed.ButtonLayout(false)
        val holder = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val main = holder.get(null) as Lazy<CoroutineContext>
        if (!main.isInitialized()) return
        val dispatcher = main.value[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback")
            .apply { isAccessible = true }.get(dispatcher) as Choreographer.FrameCallback
        callback.doFrame(System.nanoTime())
    }
}
