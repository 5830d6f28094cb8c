package unnamed

/** A refresh refused because the last one was too recent; [remainingMs] until the next is allowed. */
data class Cooldown(val remainingMs: Long)
