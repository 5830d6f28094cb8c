package unnamed

// ApiCredentials' has* checks as MappingCollector.kt reads them, as properties (Kotlin makes a property
// of a get/is method only); each hands on to the built method of that name.

val ApiCredentials.hasScreenScraperCredentials: Boolean get() = hasScreenScraperCredentials()

val ApiCredentials.hasIgdbCredentials: Boolean get() = hasIgdbCredentials()

val ApiCredentials.hasSteamGridDbKey: Boolean get() = hasSteamGridDbKey()
