/*
 * Serves a one-shot HTML settings form over plain HTTP on a raw socket. Each connection goes
 * through handleConnection, which reads one request and answers only the path built from the
 * random token, and only while portalState holds PortalOpen. Any other request gets the same
 * expired-link page. A POST carrying at least one non-blank value for a known field is passed to
 * handler.submit. After that, the state moves to PortalDone and closeServer shuts the listening
 * socket and cancels pendingSession. Every reply is built with buildPage and sent with
 * writeResponse from the companion.
 */
package unnamed

import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.SecureRandom
import java.util.Base64
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job as AnimationJobHolder

class ConfigPortal(
    val filters: List<ConfigField>,
    val handler: CoroutineTask2
) {
    /**
     * Closed and cleared by closeServer once a submission has been accepted.
     */
    var serverSocket: ServerSocket? = null
    /**
     * Cancelled and cleared together with the server socket in closeServer.
     */
    var pendingSession: AnimationJobHolder? = null

    /**
     * Starts as PortalIdle, and handleConnection refuses every request unless the value is
     * PortalOpen. After a successful POST it becomes PortalDone, so any later request gets the
     * expired-link page even before the socket is closed.
     */
    val portalState = MutableStateFlow<Any>(PortalIdle)
    val state: StateFlow<Any> = portalState.asStateFlow()

    // Random path segment that every request has to match.
    val token: String = run {
        // 16 random bytes give 128 bits, which URL-safe Base64 without padding turns into 22
        // characters that fit in a path segment.
        val bytes = ByteArray(16).also { SecureRandom().nextBytes(it) }
        Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }

    /**
     * Builds one label and one input per entry in filters, in list order, and puts an optional
     * escaped error paragraph above the form.
     */
    fun buildForm(error: String?): String {
        val fields = filters.joinToString("") { f ->
            "<label value=\"" + f.name + "\">" +
                PlayerUtils.escapeHtml(f.label) + "</label>" +
                "<input name=\"" + PlayerUtils.escapeHtml(f.name) + "\" type=\"" + f.inputType + "\" " +
                "autocomplete=\"off\" autocorrect=\"off\" autocapitalize=\"none\" " +
                "spellcheck=\"false\">"
        }
        // The ampersand is replaced first so that the entities added by the later replacements are
        // not escaped a second time.
        val err = if (error != null) {
            "<p class=e>" +
                error.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                    .replace("\"", "&quot;").replace("'", "&#39;") +
                "</p>"
        } else {
            ""
        }
        // The body goes into buildPage unescaped, which is why the error text and field labels are
        // escaped before this point.
        return buildPage("Clamshell", err + "<form method=post>" + fields +
            "<button>Send to device</button></form><p class=m>Leave a field empty to keep the " +
            "current value. This page works once.</p>")
    }

    suspend fun handleConnection(socket: Socket) {
        // socket.use closes the socket after the single response, which matches the Connection:
        // close header sent by writeResponse.
        socket.use {
            // A client that stops sending makes reads time out after 10 seconds. The runCatching
            // below turns that, like any parse failure, into a null request and the expired-link
            // reply.
            socket.soTimeout = 10 * 1000
            val request = runCatching { PlayerUtils.parseRequest(socket.getInputStream().buffered()) }.getOrNull()
            val out = socket.getOutputStream()

            if (request == null || request.path != "/" + token || portalState.value !is PortalOpen) {
                writeResponse(out, "404 Not Found",
                    buildPage("Link expired", "<p>This link is no longer valid. Start again on your device.</p>"))
                return
            }

            // A GET only shows the blank form and leaves the state unchanged, so the page can be
            // reloaded until a POST succeeds.
            if (request.method == "GET") { writeResponse(out, "200 OK", buildForm(null)); return }
            if (request.method != "POST") { writeResponse(out, "405 Method Not Allowed", buildPage("Error", "")); return }

            // A body that cannot be parsed counts as an empty form and ends in the "Nothing was
            // entered." reply.
            val submitted = runCatching { PlayerUtils.parseForm(request.body) }.getOrDefault(emptyMap())
            // Only keys of known fields are taken; blank values keep the current setting.
            val accepted = submitted.filterKeys { k -> filters.any { it.name == k } }
                .filterValues { !it.isBlank() }
            // Example: with fields a and b, a submission of a=x, zzz=y and b=" " keeps only a=x.
            // If every value is blank or unknown, the form is shown again with an error and the
            // portal stays open.
            if (accepted.isEmpty()) {
                writeResponse(out, "200 OK", buildForm("Nothing was entered.")); return
            }

            // The values are submitted before the state changes and the server closes. If submit
            // throws, the state stays PortalOpen and socket.use still closes this connection.
            handler.submit(accepted)
            portalState.value = PortalDone
            writeResponse(out, "200 OK", buildPage("Saved",
                "<p>Saved " + accepted.size + " value(s) to your device. You can close this page.</p>"))
            closeServer()
        }
    }

    /**
     * Errors from closing the socket are swallowed. Because both fields are set to null, a second
     * call has nothing left to close or cancel.
     */
    fun closeServer() {
        runCatching { serverSocket?.close() }
        serverSocket = null; pendingSession?.cancel(null); pendingSession = null
    }

    companion object {
        /**
         * The address AccountsKeysScreen.startLocalServer binds the portal to; null (on a device)
         * takes the first private IPv4 address of an active interface. A run on this machine sets
         * loopback.
         */
        @JvmStatic
        @Volatile
        var bindAddress: InetAddress? = null

        /**
         * Writes a complete HTTP/1.1 response: the status line, headers ending in a blank CRLF
         * line, and then the UTF-8 body.
         */
        @JvmStatic
        fun writeResponse(out: OutputStream, status: String, body: String) {
            // Content-Length must count encoded bytes, not characters. For example, the body "é"
            // is one character but two bytes.
            val bytes = body.toByteArray(Charsets.UTF_8)
            out.write(
                ("HTTP/1.1 " + status + "\r\n" +
                    "Content-Type: text/html; charset=utf-8\r\n" +
                    "Content-Length: " + bytes.size + "\r\n" +
                    "Cache-Control: no-store\r\n" +
                    "Referrer-Policy: no-referrer\r\n" +
                    "Connection: close\r\n\r\n").toByteArray(Charsets.UTF_8)
            )
            out.write(bytes)
            out.flush()
        }

        /**
         * Wraps the body in a styled page whose title is escaped in both the title tag and the
         * heading. The body is inserted as given, so callers must escape any text they put in it.
         */
        @JvmStatic
        fun buildPage(title: String, body: String): String =
            "<!doctype html><html><head><meta charset=utf-8>\n" +
                "<meta name=viewport content=\"width=device-width,initial-scale=1\"><title>" +
                PlayerUtils.escapeHtml(title) +
                "</title>\n<style>body{font-family:system-ui,sans-serif;background:#0e1116;color:#f2f4f8;" +
                "max-width:28rem;margin:2rem auto;padding:0 1rem}\n" +
                "label{display:block;margin:1rem 0 .25rem}input{width:100%;padding:.75rem;font-size:1rem;" +
                "border-radius:.5rem;border:1px solid #444;background:#171b22;color:inherit;box-sizing:border-box}\n" +
                "button{margin-top:1.5rem;width:100%;padding:.9rem;font-size:1rem;border:0;border-radius:2rem;" +
                "background:#6ca8ff;color:#0e1116;font-weight:600}\n" +
                ".m{color:#a6aebb;font-size:.85rem}.e{color:#ff8a80}</style></head><body><h1>" +
                PlayerUtils.escapeHtml(title) + "</h1>" +
                body + "</body></html>"
    }
}
