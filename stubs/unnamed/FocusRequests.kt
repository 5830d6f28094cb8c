// Stands for androidx.compose.ui.focus.FocusRequester's requestFocus as R8 calls it, a static with
// the requester as its one argument (HomeMode.update in FetchCoroutine's kind 4, HomeMode.restore and
// HomeMode.requireState): Kotlin compiles requestFocus() to the static
// requestFocus-3ESFkO8$default(requester, direction, mask, marker), FocusRequester's one static member
// taking the requester, whose constant arguments R8 dropped. Java cannot name that member, so this
// hands on to it. Bound by src/main/mapping/HomeMode.txt.
@file:JvmName("FocusRequests")

package unnamed

import androidx.compose.ui.focus.FocusRequester

fun requestFocus(requester: FocusRequester) {
    requester.requestFocus()
}
