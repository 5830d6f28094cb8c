package unnamed

/** Where a library action was started from. */
enum class EntryPoint { YOU, SETUP, SCAN }
