package unnamed

import kotlinx.coroutines.flow.first

internal object BuildDefaults {
    val key: ByteArray = "REPLACE_WITH_KEY".toByteArray(Charsets.UTF_8)

    /**
     * Lazy, so the defaults are decoded once, on first use.
     */
    private val defaults: Map<String, String> by lazy { decodeBuildDefaults(key) }

    /** Stores each build-time default whose key has no value yet or only a blank one. */
    suspend fun ApiCredentials.applyMissingDefaults() {
        if (defaults.isEmpty()) return
        val current = prefsFlow.first().toMap()
        // A blank value counts as missing, so a cleared field gets its default back.
        val missing = defaults.filter { (name, _) -> current[name].isNullOrBlank() }
        // Skips the write when nothing is missing.
        if (missing.isEmpty()) return
        store(missing)
    }
}
