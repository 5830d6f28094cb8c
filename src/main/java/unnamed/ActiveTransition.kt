package unnamed

/**
 * The transition TransitionController runs: the token its currentRequest(id) compares with the id
 * asked for, and the source whose current request it hands back.
 */
class ActiveTransition(val token: Long, val source: Any?)
