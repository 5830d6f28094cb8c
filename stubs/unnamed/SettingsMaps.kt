// Stands for DataStore's MutablePreferences constructor with its default map (the one
// emptyPreferences() calls), under the name SettingsMap that ErrorHandler calls it by; the
// SettingsMap it builds is bound to MutablePreferences by src/main/mapping/SettingsMap.txt.
package unnamed

/** Empty preferences, frozen when [startFrozen] (ErrorHandler's value for a failed read). */
fun SettingsMap(startFrozen: Boolean): SettingsMap = SettingsMap(LinkedHashMap<Any?, Any?>(), startFrozen)
