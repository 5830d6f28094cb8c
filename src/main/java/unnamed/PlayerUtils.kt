package unnamed

import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.net.URLDecoder

/** One HTTP request as the phone config portal reads it: method, path without the query, body. */
class PortalRequest(val method: String, val path: String, val body: String)

/**
 * Statics the app calls under this name (missing from the first commit); built: the phone config
 * portal's HTML escaping and its reading of a raw HTTP/1.1 request and of a urlencoded form; the
 * detail screen's scrolling text fade (scrollFade); the field composable PlayerInvoker recomposes
 * (render), which composes nothing. Open, with no members of its own: the first
 * commit's LabeledCount extends it.
 */
open class PlayerUtils {
    companion object {
        @JvmStatic
        fun escapeHtml(text: String): String =
            text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;")

        /** Reads the request line, the headers and a body of Content-Length bytes. */
        @JvmStatic
        fun parseRequest(input: InputStream): PortalRequest {
            val parts = readLine(input).split(' ')
            if (parts.size != 3 || !parts[2].startsWith("HTTP/")) throw IOException("Bad request line")
            var length = 0
            while (true) {
                val line = readLine(input)
                if (line.isEmpty()) break
                val colon = line.indexOf(':')
                if (colon > 0 && line.substring(0, colon).trim().equals("Content-Length", ignoreCase = true)) {
                    length = line.substring(colon + 1).trim().toInt()
                }
            }
            if (length < 0) throw IOException("Bad Content-Length")
            val body = ByteArrayOutputStream()
            val chunk = ByteArray(minOf(length, DEFAULT_BUFFER_SIZE))
            var read = 0
            while (read < length) {
                val n = input.read(chunk, 0, minOf(chunk.size, length - read))
                if (n < 0) throw EOFException()
                body.write(chunk, 0, n)
                read += n
            }
            return PortalRequest(parts[0], parts[1].substringBefore('?'), String(body.toByteArray(), Charsets.UTF_8))
        }

        /** Decodes an application/x-www-form-urlencoded body; a later repeat of a name wins. */
        @JvmStatic
        fun parseForm(body: String): Map<String, String> {
            val out = LinkedHashMap<String, String>()
            for (pair in body.split('&')) {
                if (pair.isEmpty()) continue
                val eq = pair.indexOf('=')
                val name = if (eq < 0) pair else pair.substring(0, eq)
                val value = if (eq < 0) "" else pair.substring(eq + 1)
                out[URLDecoder.decode(name, "UTF-8")] = URLDecoder.decode(value, "UTF-8")
            }
            return out
        }

        // Declared nowhere in the decompiled source; its body is in no line (only its frame, PlayerResumeContinuationState, calls it): does nothing.
        @JvmStatic
        fun resume(source: Any?, frame: kotlin.coroutines.Continuation<Any?>): Any = Unit

        private fun readLine(input: InputStream): String {
            val line = ByteArrayOutputStream()
            while (true) {
                val b = input.read()
                if (b < 0) throw EOFException()
                if (b == '\n'.code) break
                if (b != '\r'.code) line.write(b)
            }
            return line.toString(Charsets.ISO_8859_1.name())
        }

        /**
         * The field composable that PlayerInvoker recomposes (its restart block): missing from the
         * first commit, and so is any other call of it; what it draws shows nowhere, so it composes
         * nothing.
         */
        @JvmStatic
        fun render(
            label: String?, onValueChange: Transformer?, modifier: ChainableOp?, enabled: Boolean, style: TextStyle2?,
            content: BiAction?, colors: ColorSet?, leading: LeadingContent?, trailing: TrailingContent?, checked: Boolean,
            maxLines: Int, singleLine: Int, shape: ShapeFactory?, options: FieldOptions?, composer: mt1?, changed: Int,
            changed1: Int, defaults: Int,
        ) {
        }

        /**
         * GameDetailContent's scrolling column: its content fades out over [edge] dp at an edge that
         * has more to scroll to (the top once scrolled down, the bottom while more follows).
         */
        @JvmStatic
        fun scrollFade(modifier: ChainableOp, state: PlaybackStateHolder, edge: Float): ChainableOp =
            unnamed.scrollFade((modifier as Any) as androidx.compose.ui.Modifier, (state as Any) as androidx.compose.foundation.ScrollState, edge) as Any as ChainableOp
    }
}
