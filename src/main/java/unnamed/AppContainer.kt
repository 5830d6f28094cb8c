package unnamed

/** The service container is the LibraryManager that ClamshellApp creates. */
typealias AppContainer = LibraryManager
