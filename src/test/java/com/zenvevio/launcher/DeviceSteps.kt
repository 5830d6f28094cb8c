package com.zenvevio.launcher

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import unnamed.Encoder
import unnamed.LibraryManager
import unnamed.ShellCommandRunner
import unnamed.shellController

/** The shake, tier and shell parts of the vibration test and the start's Device step. */
object DeviceSteps {
    /** Frames every 16 ms; records the animation's target at each frame. */
    private class Frames(val channel: Animatable<Float, *>) : MonotonicFrameClock {
        var nanos = 0L
        val targets = mutableListOf<Float>()

        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            nanos += 16_000_000L
            if (targets.lastOrNull() != channel.targetValue) targets += channel.targetValue
            return onFrame(nanos)
        }
    }

    /**
     * Runs VibrationPatternPlayer at density 2 with [value] against the last seen value [last] and
     * [enabled]; the offsets the shake went to, in order.
     */
    @JvmStatic
    fun shake(last: IntArray, enabled: Boolean, value: Int): List<Float> {
        val channel = Animatable(0f)
        val frames = Frames(channel)
        // Built by reflection: Kotlin's metadata still names the types the build renamed (Density,
        // Animatable, MutableState under the code's names).
        val player = Class.forName("unnamed.VibrationPatternPlayer").constructors.single()
            .newInstance(last, enabled, Density(2f), channel, mutableStateOf(value))
        val run = player.javaClass.getMethod("run", Continuation::class.java)
        runBlocking(frames) { suspendCoroutineUninterceptedOrReturn<Any?> { run.invoke(player, it) } }
        return frames.targets
    }

    /** The tier a container made on a device with [gb] GB of memory and chip [soc] picks, and why. */
    @JvmStatic
    fun tier(app: Application, gb: Long, soc: String): String {
        val am = shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        val was = Build.SOC_MODEL
        ReflectionHelpers.setStaticField(Build::class.java, "SOC_MODEL", soc)
        am.setMemoryClass(512)
        am.setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = gb * 1073741824L })
        try {
            val profile = LibraryManager(app).deviceProfile
            return "${profile.tier} (${profile.reason})"
        } finally {
            ReflectionHelpers.setStaticField(Build::class.java, "SOC_MODEL", was)
        }
    }

    /** Runs [command] through the container's shell: its output (ShellCommandRunner) and whether it exited with 0. */
    @JvmStatic
    fun shell(app: Application, command: String): String = runBlocking {
        val output = ShellCommandRunner().execute(command)?.trim()
        "output \"$output\", exit status 0: ${Encoder.get(app).shellController.runShell(command)}"
    }
}
