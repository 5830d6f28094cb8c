package unnamed.alias

/**
 * Whether a game is playing, as PlaybackStateTask's kind 2 sets it from each value it collects.
 * Declared nowhere in the first commit, which names it PlaybackState (the build's PlaybackState is
 * a state of media playback) and only sets it, so PlaybackStateTask imports this one by that name.
 */
object PlayingFlag {
    @JvmStatic
    var isPlaying: Boolean = false
}
