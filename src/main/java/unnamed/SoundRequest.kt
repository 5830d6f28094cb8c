package unnamed

/**
 * What the focused game's music should do, as PlayerVolumeDucker.duck reads it: music plays only
 * when it is [enabled], [allowed] and [active] and not [suppressed], from [soundUri] (the app's
 * own track when null) at the volume [level].
 */
data class SoundRequest(
    val enabled: Boolean,
    val allowed: Boolean,
    val active: Boolean,
    val suppressed: Boolean,
    val soundUri: String?,
    val level: Level2,
)

/** The request PlayerVolumeDucker.post hands to duck on the main thread. */
typealias SoundEvent = SoundRequest
