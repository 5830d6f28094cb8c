package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A frame capture of the clock face for a target (a widget or a shortcut icon): the pending
 * target, progress and errors of the running capture, its status and the last captured frame.
 */
class CaptureSession {
    val pendingTarget = MutableStateFlow<Any?>(null)
    val progress = MutableStateFlow(0f)
    val errors = MutableStateFlow<String?>(null)
    val status = MutableStateFlow<Any?>(null)
    val result = MutableStateFlow<CapturedFrame?>(null)

    /** Clears what the last capture left before a new frame is stored. */
    fun prepare() {
        errors.value = null
        progress.value = 0f
    }
}

/** A capture waiting for its frame. */
class PendingCapture(private val target: Any?) {
    fun target(): Any? = target
}

/** A capture that got its frame. */
data class CompletedCapture(val target: Any?, val bitmap: Bitmap)

/** The frame captured for a target. */
data class CapturedFrame(val target: Any?, val bitmap: Bitmap)
