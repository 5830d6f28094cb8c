package unnamed

/**
 * Builds ArcadeDetector's lookup from the "/arcade_names.tsv" resource beside it: one
 * "key<TAB>platform" per line, blank lines and '#' comments skipped, split at the first tab.
 * Without the resource the lookup is empty.
 */
class ArcadeNames : () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        val stream = ArcadeDetector::class.java.getResourceAsStream("/arcade_names.tsv") ?: return emptyMap()
        val map = HashMap<String, String>(8192)
        stream.bufferedReader().useLines { lines ->
            for (line in lines) {
                if (line.isEmpty() || line[0] == '#') continue
                val tab = line.indexOf('\t')
                if (tab > 0) map[line.substring(0, tab)] = line.substring(tab + 1)
            }
        }
        return map
    }
}
