/*
 * Runs the local key portal on the loopback address and talks to it over HTTP, as a phone would.
 * setUp starts the portal through AccountsKeysScreen.startLocalServer, which places the
 * ConfigPortal in serverState; the getters read its state, its link while it is open, and the
 * credentials held by CredentialStore. The tests post forms and check what is saved, when the
 * portal moves to PortalDone and closes its socket, and how requests arriving around the save are
 * answered. The last test uses StartGate to hold one handler coroutine so that its start falls
 * after the close.
 */
package unnamed

import android.content.Context
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.Socket
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConfigPortalTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps one failing server coroutine from cancelling the rest of the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val serverState = MutableStateFlow<Any?>(null)
    /**
     * This is valid only after startLocalServer has stored the portal; the cast fails while
     * serverState is still null.
     */
    private val portal get() = serverState.value as ConfigPortal
    /**
     * The cast fails once the portal has left PortalOpen, so link can be read only before a save.
     */
    private val link get() = (portal.state.value as PortalOpen).url
    private val stored get() = CredentialStore.forContext(context).credentials.value

    @Before
    fun setUp() {
        ConfigPortal.bindAddress = InetAddress.getLoopbackAddress()
        // Only these two field groups are asked for, so a romm_token in a posted form is ignored.
        @Suppress("UNCHECKED_CAST")
        AccountsKeysScreen.startLocalServer(serverState as MutableStateFlow<Any?>, CredentialStore.forContext(context), scope,
            AccountsKeysScreen.steamGridDbFields + AccountsKeysScreen.igdbFields)
    }

    /**
     * The portal is closed only if one was stored. The scope is then cancelled, and the static
     * bindAddress is reset so later tests do not inherit loopback.
     */
    @After
    fun tearDown() {
        (serverState.value as ConfigPortal?)?.closeServer()
        scope.cancel()
        ConfigPortal.bindAddress = null
    }

    private fun request(url: String, form: String? = null): Pair<Int, String> {
        val conn = URL(url).openConnection() as HttpURLConnection
        if (form != null) {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            conn.outputStream.use { it.write(form.toByteArray()) }
        }
        val code = conn.responseCode
        // HttpURLConnection throws from inputStream for error codes, so the body of a 404 is read
        // from errorStream.
        val body = (if (code < 400) conn.inputStream else conn.errorStream).bufferedReader().readText()
        conn.disconnect()
        return code to body
    }

    @Test
    fun keysPostedFromThePhoneAreStoredAndThePortalCloses() {
        assertTrue(link.startsWith("http://127.0.0.1:"))
        val (code, page) = request(link)
        assertEquals(200, code)
        assertTrue(page.contains("<input name=\"steamgriddb_key\" type=\"password\"") && page.contains("name=\"igdb_client_id\" type=\"text\""))
        // The plus in the client id decodes to a space. The blank secret and the unasked
        // romm_token are not saved, so 2 values are.
        val (saved, reply) = request(link, "steamgriddb_key=sgdb-123&igdb_client_id=twitch+id&igdb_client_secret=&romm_token=x")
        assertEquals(200, saved)
        assertTrue(reply.contains("Saved 2 value(s)"))
        assertEquals(PortalDone, portal.state.value)
        assertEquals("sgdb-123", stored.steamGridDbKey)
        assertEquals("twitch id", stored.igdbClientId)
        // A blank field keeps the current value, a field the form did not ask for is not taken.
        assertNull(stored.igdbClientSecret)
        assertNull(stored.rommToken)
        // The server closes right after its reply.
        for (i in 0 until 40) if (portal.serverSocket != null) Thread.sleep(25)
        // The loop above polls up to 40 times at 25 ms, about one second, because the socket
        // closes only after the reply is sent.
        assertNull(portal.serverSocket)
    }

    @Test
    fun wrongTokenAndBlankOrUnknownFormsLeaveThePortalOpen() {
        val base = link.substringBeforeLast('/')
        // Any path other than the token's own gets 404.
        val (code, page) = request("$base/not-the-token")
        assertEquals(404, code)
        assertTrue(page.contains("Link expired"))
        // "+++" decodes to three spaces, which count as blank, and romm_token is not asked for, so
        // nothing counts as entered and the portal stays open.
        val (blank, form) = request(link, "steamgriddb_key=+++&romm_token=abc")
        assertEquals(200, blank)
        assertTrue(form.contains("Nothing was entered."))
        assertTrue(portal.state.value is PortalOpen)
        assertNull(stored.rommToken)
        // The portal still accepts a valid save after the blank one.
        assertEquals(200, request(link, "steamgriddb_key=k").first)
    }

    @Test
    fun aRequestAfterTheSavedOneIsRefused() {
        // A second phone already connected when the form is saved gets the expired page.
        val url = URL(link)
        // The raw socket connects before the save, and the 200 ms pause gives the server time to
        // accept it.
        Socket("127.0.0.1", url.port).use { early ->
            Thread.sleep(200)
            assertEquals(200, request(url.toString(), "steamgriddb_key=k").first)
            val out: OutputStream = early.getOutputStream()
            // The request is written only after the save, on the connection opened before it.
            out.write("GET ${url.path} HTTP/1.1\r\nHost: x\r\n\r\n".toByteArray())
            val reply = early.getInputStream().bufferedReader().readText()
            assertTrue(reply.startsWith("HTTP/1.1 404 Not Found") && reply.contains("Link expired"))
        }
        // Then the portal no longer listens: the link is refused (or, should another server of the
        // run have taken the freed port meanwhile, does not serve the form).
        for (i in 0 until 400) if (portal.serverSocket != null) Thread.sleep(25)
        // The loop above allows up to 400 polls of 25 ms, about ten seconds.
        assertNull(portal.serverSocket)
        // A refused connection throws, and runCatching turns that into a failure the assertion
        // accepts.
        val after = runCatching { request(url.toString()) }
        assertTrue(after.isFailure || after.getOrThrow().first != 200)
    }

    /**
     * A phone whose request was taken just before the keys were saved, and whose handler starts
     * only after the portal closed, still gets the expired page instead of an open socket.
     */
    @Test
    fun aRequestTakenBeforeTheSaveIsAnsweredAfterTheClose() {
        val gate = StartGate()
        // The gate is part of this scope's context, so every coroutine started in it passes
        // through updateThreadContext.
        val late = CoroutineScope(SupervisorJob() + Dispatchers.IO + gate)
        // This second server replaces the one from setUp in serverState, so portal and link now
        // refer to it.
        @Suppress("UNCHECKED_CAST")
        AccountsKeysScreen.startLocalServer(serverState as MutableStateFlow<Any?>, CredentialStore.forContext(context), late,
            AccountsKeysScreen.steamGridDbFields)
        try {
            assertEquals(200, request(link).first)
            // The portal's jobs so far (the expiry among them) pass; the next one to start waits.
            gate.known = portal.pendingSession!!.children.toSet()
            val url = URL(link)
            Socket("127.0.0.1", url.port).use { phone ->
                phone.soTimeout = 5000
                // The read timeout set above bounds readText if no reply ever comes.
                phone.getOutputStream().write("GET ${url.path} HTTP/1.1\r\nHost: x\r\n\r\n".toByteArray())
                // reached shows the phone's handler was taken and is waiting, before the save is
                // posted.
                assertTrue(gate.reached.await(5, TimeUnit.SECONDS))
                // The save's own handler is not held, because the gate holds only one coroutine.
                assertEquals(200, request(link, "steamgriddb_key=k").first)
                // Releasing lets the held handler run after the portal has closed, and it answers
                // 404 rather than leaving the socket open.
                gate.release.countDown()
                val reply = phone.getInputStream().bufferedReader().readText()
                assertTrue(reply.startsWith("HTTP/1.1 404 Not Found") && reply.contains("Link expired"))
            }
        } finally {
            // Cancelling here stops the second server's coroutines even when an assertion failed.
            late.cancel()
        }
    }

    /** Holds the first coroutine to start that is not among [known] until [release]. */
    private class StartGate : ThreadContextElement<Unit> {
        companion object Key : CoroutineContext.Key<StartGate>

        override val key: CoroutineContext.Key<*> get() = Key
        /**
         * While this is null, every coroutine passes, until the test records the jobs it knows.
         */
        @Volatile var known: Set<Job>? = null
        /**
         * compareAndSet lets only one coroutine be held: whichever first finds itself outside
         * known.
         */
        private val held = AtomicBoolean()
        val reached = CountDownLatch(1)
        val release = CountDownLatch(1)

        /**
         * This runs each time a coroutine of this context starts or resumes on a thread, so the
         * hold blocks that thread before the coroutine's code runs.
         */
        override fun updateThreadContext(context: CoroutineContext) {
            val known = known ?: return
            if (context[Job] !in known && held.compareAndSet(false, true)) {
                reached.countDown()
                // The five-second bound keeps the held thread from waiting forever if release
                // never counts down.
                release.await(5, TimeUnit.SECONDS)
            }
        }

        /**
         * Nothing on the thread was changed, so there is nothing to restore.
         */
        override fun restoreThreadContext(context: CoroutineContext, oldState: Unit) {}
    }
}
