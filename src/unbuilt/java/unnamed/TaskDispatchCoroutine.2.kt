/*
 * Handles the kinds that the built dispatcher rejects. Each branch casts payload to the type its
 * kind expects, so a payload of the wrong type throws ClassCastException. Most branches collect a
 * flow or run a coroutineScope block. Kinds with no branch do nothing and return Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/** Runs one of several suspending tasks, selected by [kind], against [payload]. */
// The rest of TaskDispatchCoroutine; kinds 0, 2, 3, 5, 7, 8, 10, 12 and those above 15 are built (src/main/java/unnamed/TaskDispatchCoroutine.kt).
class TaskDispatchCoroutine(val kind: Byte, val payload: Any?) {

  suspend operator fun invoke(scope: CoroutineScope): Any? {
    when (kind.toInt()) {
      1 -> {
        val installer = payload as ApkInstaller
        // collect returns only when installFlow completes, so this branch stays suspended while
        // the flow keeps emitting.
        installer.installFlow.collect(StateCollector(installer, 1))
      }
      4 -> {
        val first = ValueSlot()
        val second = ValueSlot()
        val third = ValueSlot()
        val st = payload as StateData
        st.ticker.flow.collect(TickerCollector(first, second, third, st, 1))
      }
      6 -> {
        val session = payload as SessionState
        val changes = BlockFlow(StateMapping(session.state, CombineStep(3, null, 0), null, 9), 6)
        // collectLatest cancels the SessionStep still running for an earlier emission when a newer
        // one arrives.
        changes.collectLatest(SessionStep(6, null, session))
      }
      9 -> {
        val events = (payload as TextOptions).events
        // Kind 9 is the only branch that returns its block's result instead of Unit.
        return coroutineScope(ChannelDrain(16, null, events))
      }
      // Kind 10, the phone config portal's five-minute expiry, is built:
      // src/main/java/unnamed/TaskDispatchCoroutine.kt.
      11 -> {
        val holder = payload as FlagHolder
        (holder.source as FlagSource).flags.collect(StateCollector(holder, 3))
      }
      13 -> (payload as ArtworkStateData).animateBack()
      14 -> {
        val counts = payload as ArtworkCounts
        coroutineScope(CountsRefresh(5, null, counts))
      }
      15 -> {
        // Removes the selected text from the field and puts it on the clipboard.
        val manager = payload as TextSelectionManager
        // A cut happens only when a range is selected, the field is editable and the text is not
        // masked. Otherwise cutText is null and the clipboard is left untouched.
        val cutText =
          if (
            !manager.value.selection.collapsed &&
              manager.editable &&
              manager.transformation !is MaskTransformation
          ) {
            val selected = manager.value.selectedText()
            val before = manager.value.textBeforeSelection(manager.value.annotated.text.length)
            val after = manager.value.textAfterSelection(manager.value.annotated.text.length)
            // The remaining text joins the text before and after the selection: "abcdef" with
            // selection 2..4 cuts "cd" and leaves "abef".
            val builder = StyledTextBuilder(before)
            builder.append(after)
            val remaining = builder.build()
            val start = manager.value.selection.min
            // The cursor collapses at the selection's lower end, so selection 2..4 places it at 2,
            // and a backward selection lands in the same spot.
            val updated = TextSelectionManager.createValue(remaining, textRangeOf(start, start))
            manager.valueListener.onChange(updated)
            manager.setHandleMode(HandleMode.None)
            manager.history.forceSnapshot = true
            selected
          } else {
            null
          }
        if (cutText != null) {
          val clipboard = manager.clipboard
          if (clipboard != null) {
            (clipboard as ClipboardAdapter).setEntry(cutText.toClipEntry())
          }
        }
      }
    }

    return Unit
  }
}
