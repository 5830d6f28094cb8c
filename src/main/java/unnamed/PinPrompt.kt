package unnamed

/** The PIN dialog's state: hidden, asking to unlock, or collecting a new PIN. */
sealed interface PinPrompt {
    object Hidden : PinPrompt

    data class Unlock(val reason: String, val callback: UnlockCallback, val error: Boolean = false) : PinPrompt {
        companion object {
            fun withError(current: Unlock): Unlock = current.copy(error = true)
        }
    }

    data class SetPin(val callback: PinCallback) : PinPrompt
}
