package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The phone-launcher sessions that are live now, one entry per session. */
object PhoneLauncherRegistry {
    @JvmField
    val sessions: MutableSet<Any> = ConcurrentHashMap.newKeySet()
}
