package unnamed

/** One choice of a quick setting (the option PinActionCallback sets, the row MiscUtils labels): its label. */
class OptionItem(@JvmField val label: String)
