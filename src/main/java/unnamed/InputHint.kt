package unnamed

/**
 * The input hint ContentInfoTask's default kind (29) waits 30 s to show: declared nowhere in the
 * first commit; its lines read only the constant NONE (no hint, never shown), so it has only that one.
 */
enum class InputHint {
    NONE,
}
