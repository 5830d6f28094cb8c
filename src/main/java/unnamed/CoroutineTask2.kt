package unnamed

import kotlin.coroutines.Continuation

/**
 * Suspend lambda shared by several call sites: [kind] selects the block to run.
 */
// The built part of the merged suspend lambda: kind 23, the phone config portal's handler
// (AccountsKeysScreen.startLocalServer makes it with the credential store as its input), which
// saves the submitted values in one write. Kind 13 is the search coroutine (search). The other
// kinds wait in CoroutineTask2.2.kt.
// The on-screen keyboard's effect (KeyboardLayout) has the other constructor: keyed on its flag, it
// asks the keyboard's focus requester (the second row's first key) for focus when the flag is set,
// a failure ignored (the first commit's kind 19, whose constructor has this call's shape).
class CoroutineTask2(val kind: Byte, completion: Continuation<*>?, val input: Any?) : BiAction {

    private var requestFocus = false

    constructor(requestFocus: Boolean, focusRequester: HomeMode, completion: Continuation<*>?) :
        this(KEYBOARD_FOCUS, completion, focusRequester) {
        this.requestFocus = requestFocus
    }

    /** The LaunchedEffect block (scope, continuation); the keyboard's focus request never suspends. */
    override fun applyPair(first: Any?, second: Any?): Any? {
        check(kind == KEYBOARD_FOCUS) { "CoroutineTask2 kind $kind is not an effect" }
        if (requestFocus) {
            runCatching { (input as HomeMode).requestFocus() }
        }
        return Unit
    }

    suspend fun submit(values: Map<String, String>) {
        when (kind.toInt()) {
            // The code's saveAll on its secure prefs: the credential store's putAll.
            23 -> (input as CredentialStore).putAll(values)
            else -> throw UnsupportedOperationException("CoroutineTask2 kind $kind is not built")
        }
    }

    /** Kind 13: the games [query] finds with the SearchModel this task holds. */
    suspend fun search(query: String?): List<*> {
        // A blank query returns an empty list without searching. Otherwise surrounding
        // whitespace is trimmed before the search.
        if (query.isNullOrBlank()) {
            return emptyList<Any>()
        }
        val search = (input as SearchModel).search
        val trimmed = query.trim()
        // The search result must be a List, or this cast throws.
        return search(trimmed) as List<*>
    }

    private companion object {
        const val KEYBOARD_FOCUS: Byte = -1
    }
}
