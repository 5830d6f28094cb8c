@file:JvmName("ThemeState")

package unnamed

/**
 * The provider's lookups in the loaded definitions (the catalog state that its code calls
 * ThemeState): the definition of system [id], or null when the catalog has none.
 */
fun Definitions.systemFor(id: String?): SystemDef? = systems.firstOrNull { it.id == id }
