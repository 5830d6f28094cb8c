package unnamed

/**
 * A route that starts [game] (GameActionHandler kinds 4, 9 and 10 navigate to it). Missing from the
 * first commit; its callers pass only the game and Kotlin's defaults mask 6, which leaves the two
 * fields after the game at their defaults, so no line shows those fields: the route holds the game
 * alone, and the router starts it as the home's own launch does.
 */
class OpenGame(@JvmField val game: ImageRequest) : Route {
    /** Kotlin's default-argument form as the callers use it (mask 6: both later fields defaulted). */
    constructor(game: ImageRequest, @Suppress("UNUSED_PARAMETER") mask: Int) : this(game)
}
