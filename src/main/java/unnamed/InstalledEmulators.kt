package unnamed

/**
 * The emulators installed for each system of the definitions, by system id (missing from the first
 * commit; the setup's emulator step and the settings' ROM folder tasks call it): a system's
 * emulators in its definition's order that have an app the package manager knows. A system with
 * none installed has no entry, so an empty map means no emulator is installed.
 */
suspend fun LibraryManager.installedEmulators(): Map<String, List<EmulatorDef>> {
    val definitions = definitionsRepository.load()
    return definitions.systems.associate { system ->
        system.id to system.emulatorIds().mapNotNull { definitions.emulator(it) }
            .filter { emulatorResolver.installedApps(it).isNotEmpty() }
    }.filterValues { it.isNotEmpty() }
}
