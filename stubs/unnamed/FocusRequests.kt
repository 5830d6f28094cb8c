// Adapter for androidx.compose.ui.focus.FocusRequester's requestFocus() as a static call, the form in
// which FetchCoroutine's kind 4 (an effect body over a lone focus requester) calls it: HomeMode.update
// is bound here by src/main/mapping/HomeMode.txt. The first commit names the composable that launches
// such a body for a dialog's requester UiUtils.requestFocus (BrowserPromptContent), and the built
// effects over a requester (CoroutineTask2's keyboard effect, ArtPickerParts.FocusOnEnter) request it.
@file:JvmName("FocusRequests")

package unnamed

import androidx.compose.ui.focus.FocusRequester

fun requestFocus(focus: FocusRequester) {
    focus.requestFocus()
}
