package unnamed

internal val scrollDefaults = ScrollDefaults()

internal val scrollCallback = ScrollCallback(1)

internal val overscrollDefaults = OverscrollDefaults()

internal fun scrollElement(
    source: ScrollSource,
    axis: Axis,
    enabled: Boolean,
    reverse: Boolean,
    listeners: ListenerSet?,
): UiModifier = ScrollElement(source, axis, enabled, reverse, listeners)

/** Runs one scroll of [delta] with default priority and returns what the driver reports for it. */
internal suspend fun performScroll(driver: ScrollDriver, delta: Long): ScrollDelta {
    // Set inside the scroll block, so it stays 0 if the block never runs.
    var consumed = 0L
    driver.scroll(ScrollPriority.Default) {
        consumed = driver.consume(delta)
    }
    // The conversion happens after the scroll block has returned, so it uses the final consumed
    // amount.
    return ScrollDelta(driver.toDelta(consumed))
}
