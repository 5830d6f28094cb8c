package unnamed

/** The kind of a system in the definitions ("console", "handheld", "arcade", "modern", "pc", "port"). */
enum class SystemGroup { CONSOLE, HANDHELD, ARCADE, MODERN, PC, PORT }
