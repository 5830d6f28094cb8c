package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A flag read now (get, SoundEffectPlayer: whether UI sounds may play) or followed (flags).
 * Missing from the first commit; written from its callers.
 */
class FlagSource(@JvmField val flags: StateFlow<Boolean>) {
    fun get(): Boolean = flags.value
}
