package unnamed

import android.webkit.MimeTypeMap

/** File-name helpers of the document-tree store. */
object MediaFiles {
    /** The MIME type of a file name's extension, or application/octet-stream. */
    @JvmStatic
    fun mimeTypeForExtension(fileName: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.', "").lowercase())
            ?: "application/octet-stream"
}
