package unnamed

import java.net.URLDecoder

// The storage-volume helpers of the merged SharedHelpers (StorageSpace reads them); its other
// members, with the media decoder it is (Primitive), wait in SharedHelpers.2.kt.
abstract class SharedHelpers {

    companion object {

        /**
         * Takes the segment after "/tree/" up to the next '/', URL-decodes it and returns the part
         * before the first ':'. For example, "/tree/primary%3ADocs" gives "primary". A path
         * without "/tree/", a segment that fails to decode, a missing ':' or an empty part before
         * it all give null.
         */
        @JvmStatic
        fun decodeSchemeFromPath(root: String): String? {
            val scheme = root.substringAfter("/tree/", "")
            val startfrom = scheme.substringBefore('/')
            if (startfrom.length != 0) {
                val b = runCatching {
                    URLDecoder.decode(startfrom, "UTF-8")
                }.getOrNull()
                if (b != null) {
                    val indexV = b.indexOf(':')
                    val scheme1 = if (indexV != -1) b.substring(0, indexV) else ""
                    val n = scheme1.length
                    if (n != 0) {
                        return scheme1
                    }
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun isPrimaryStorage(root: String): Boolean {
            val scheme: String? = decodeSchemeFromPath(root)
            // The comparison ignores case.
            return scheme != null && scheme.equals("primary", true)
        }
    }
}
