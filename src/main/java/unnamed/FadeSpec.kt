package unnamed

// What ThrottledFader.settle is given and the clock its reveals share. Missing from the first
// commit; written from ThrottledFader's lines.

/** A fade's length: ThrottledFader fades its content in over [durationMillis]. */
class FadeSpec(@JvmField val durationMillis: Int)

/** When a fader last revealed its content (milliseconds of System.nanoTime); null before the first. */
class RevealClock {
    @JvmField var millis: Long? = null
}

/** The one clock every ThrottledFader reads and writes, so reveals in a quick series space out. */
@JvmField val revealClock = RevealClock()
