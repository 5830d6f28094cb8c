package unnamed

/** Steps of the first-run setup. */
enum class SetupStep { LIBRARY, SCAN, PAYOFF }
