package unnamed

/** Kind 1: systems by name, ignoring case. */
class SystemComparator(val kind: Int) : Comparator<SystemDef> {
    override fun compare(a: SystemDef, b: SystemDef): Int = a.name.compareTo(b.name, ignoreCase = true)
}
