package unnamed

/** The mode PinActionCallback sets, picked from this enum's entries by index; no line names a constant. */
enum class OptionMode
