/*
 * Runs one of several suspend bodies chosen by caseId. Each body casts receiver, capturedArg or
 * callReceiver to the type it needs and uses index as a display id, a list position or a numeric
 * value. Case 0 has the screen capture work: it runs screencap through the shell into a work-dir
 * file, decodes a downsampled bitmap, deletes the file and returns the bitmap or null. The other
 * cases return Unit after animating, saving a setting, opening an item on a display, scrolling, or
 * passing an action to ApiHolder.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.display.DisplayManager
import android.view.Display
import java.io.File
import kotlin.enums.EnumEntries
// FloatAnimator is Compose's Animatable of a Float here (kind 1 animates it to the index)
import unnamed.alias.FloatAnimator

// Bodies of several suspend lambdas sharing one class; `caseId` selects the body that runs,
// `index` holds the captured Int value and `callReceiver` is the lambda's own argument.
class ScreenCaptureContinuation(
    private val caseId: Byte,
    private val receiver: Any?,
    private val capturedArg: Any?,
    private val index: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(callReceiver: Any?): Any? = when (caseId.toInt()) {
        0 -> {
            val capturer = capturedArg as ScreenshotCapturer
            val display: Display? = capturer.context.getSystemService(DisplayManager::class.java)?.getDisplay(index)
            // The token is group 1 of the first match of displayIdPattern in the display's string
            // form, and it is null when the display lookup or the match fails.
            val displayToken = display?.toString()
                ?.let { ScreenshotCapturer.displayIdPattern.find(it) }
                ?.groupValues?.get(1)
            // screencap needs "-d <id>" for any display other than the default one
            val displayArg = when {
                displayToken != null -> "-d $displayToken"
                // With no token, display 0 gets an empty argument, so screencap uses its default
                // display; any other index yields null, and no capture runs.
                index == 0 -> ""
                else -> null
            }
            if (displayArg == null) {
                null
            } else {
                val frame = File(capturer.workDir(), "frame.png")
                // The rm -f clears a stale frame left by an earlier call, so a failed capture
                // cannot be decoded as a new one; because of the &&, chmod runs only after
                // screencap succeeds.
                val command = "rm -f ${shellQuote(frame.path)}\nscreencap $displayArg -p ${shellQuote(frame.path)} && chmod 644 ${shellQuote(frame.path)}"
                val captured = capturer.runShell(command)
                var bitmap: Bitmap? = null
                try {
                    if (captured && frame.canRead()) {
                        val bounds = BitmapFactory.Options()
                        // This first pass reads only the dimensions, so the file's size is known
                        // before any pixel memory is allocated.
                        bounds.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(frame.path, bounds)
                        val maxSide = maxOf(bounds.outWidth, bounds.outHeight)
                        // A file that cannot be decoded reports no positive size, so it is skipped
                        // and the bitmap stays null.
                        if (maxSide > 0) {
                            // Largest power-of-two sample size that still leaves the longer side at least 960 px
                            var sampleSize = 1
                            // Integer division, e.g. maxSide 2560: 2560/2=1280 passes, 2560/4=640
                            // stops, so the sample size is 2 and the result is 1280 px; 1920 gives
                            // exactly 960.
                            while (maxSide / (sampleSize * 2) >= 960) {
                                sampleSize *= 2
                            }
                            val options = BitmapFactory.Options()
                            options.inSampleSize = sampleSize
                            bitmap = BitmapFactory.decodeFile(frame.path, options)
                        }
                    }
                } finally {
                    // The frame is deleted even when decoding throws, so each call leaves no file
                    // behind.
                    frame.delete()
                }
                bitmap
            }
        }
        1 -> {
            val dragState = receiver as AnchoredDragState
            val floatAnimator = capturedArg as FloatAnimator
            // The earlier job is cancelled and the flag cleared before animateTo suspends toward
            // index.
            dragState.animationJob?.cancel()
            dragState.animationJob = null
            dragState.isAnimating.value = false
            floatAnimator.animateTo(index.toFloat())
            Unit
        }
        2 -> {
            val launcher = receiver as LauncherState
            val info = capturedArg as PlatformInfo
            // Here index is the row height in dp, stored under the platform info's id.
            launcher.repository.saveRowHeight(displayId = info.id, dp = index)
            Unit
        }
        3 -> {
            val launcher = receiver as LauncherState
            launcher.openSuspended(item = capturedArg as AppItem, displayId = index)
            // The message depends on the stage of display index in the current screen layout:
            // STAGE means top, any other stage means bottom.
            launcher.showMessage(if ((launcher.app.displayHolder.current as DisplayController).screenLayout.value.stageFor(index) == DisplayStage.STAGE) "Opening on the top screen" else "Opening on the bottom screen")
            Unit
        }
        4 -> {
            val launcher = receiver as LauncherState
            val nowPlaying = capturedArg as NowPlaying
            launcher.app.searchState.launchOnDisplay(context = launcher.app.application, item = nowPlaying, targetDisplay = index)
            Unit
        }
        5 -> {
            val launcher = receiver as LauncherState
            val wrapper = capturedArg as ItemWrapper
            launcher.openSuspended(item = wrapper.holder.item, displayId = index)
            Unit
        }
        6 -> {
            val anim = callReceiver as AnimationValue
            val range = capturedArg as ScrollableList
            fling(FlingAnimation(owner = anim, topDragPx = range), index, 100, range.layoutState.value.animationSpec)
            Unit
        }
        7 -> {
            val api = callReceiver as ApiHolder
            // Here index is a position in the list, so a value outside its bounds throws.
            val selected = (capturedArg as java.util.ArrayList<String>)[index]
            api.setInstallId(selected)
            Unit
        }
        8 -> {
            val api = callReceiver as ApiHolder
            val choices = capturedArg as ChoiceList
            // Index selects the row, which becomes the task's columnCount.
            val row = ChoiceRow.rows[index]
            api.runWithState(action = RowBatchTask(sortMode = choices, columnCount = row))
            Unit
        }
        9 -> {
            val api = callReceiver as ApiHolder
            val mode = (capturedArg as EnumEntries<DropMode>)[index]
            api.runWithState(action = DispatchFunction2(mode = mode))
            Unit
        }
        10 -> {
            val api = callReceiver as ApiHolder
            val displayType = (capturedArg as DisplayConfig).toDisplayType()
            val slot = Slot.slots[index]
            api.runWithState(action = RowBatchTask(sortMode = displayType, columnCount = slot))
            Unit
        }
        else -> {
            val list = receiver as ScrollableList
            val source = capturedArg as ItemMetrics
            // The else branch runs for every other caseId. The target is span minus half of index
            // (integer division), kept at 0 or above: span 10 and index 5 give 8, while index 30
            // gives 0.
            list.scrollTo(maxOf(source.span - index / 2, 0))
            Unit
        }
    }
}
