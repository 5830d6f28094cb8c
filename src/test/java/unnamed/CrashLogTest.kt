/*
 * Checks CrashLogger's local crash log against a LocalServer that serves from a temporary folder.
 * An entry written with sending on is appended to logs/crash.log, with a header line and the build
 * description, and the log is POSTed to crashReportUrl. It also checks that an oversized log
 * starts over and how deviceName formats the maker and model. crashReportUrl is static, so
 * tearDown clears it before the server closes.
 */
package unnamed

import android.content.Context
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CrashLogTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalServer
    private val log get() = File(context.filesDir, "logs/crash.log")

    @Before
    fun setUp() {
        server = LocalServer(Files.createTempDirectory("crash").toFile())
    }

    @After
    fun tearDown() {
        CrashLogger.crashReportUrl = null
        server.close()
    }

    @Test
    fun crashIsLoggedAndSent() {
        CrashLogger.crashReportUrl = server.url() + "crash"
        CrashLogger.appendToLog(context, "java.lang.IllegalStateException: boom", true)
        val text = log.readText()
        // Each entry starts with a "--- " line and carries describeBuild(), the text and a blank
        // line, in that order.
        assertTrue(text.startsWith("--- "))
        assertTrue(text.contains(CrashLogger.describeBuild() + "\njava.lang.IllegalStateException: boom\n\n"))
        assertEquals(listOf("/crash"), server.requests("POST").map { it.path })
        // The request body equals the whole log file's text, which here holds only this one entry.
        assertEquals(text, server.requests("POST")[0].body)
    }

    @Test
    fun logRules() {
        // Without an address nothing is sent; past 256 KiB the log starts over.
        log.parentFile!!.mkdirs()
        // 262,145 characters is one past 256 KiB (262,144), so the next append finds the log over
        // the limit.
        log.writeText("x".repeat(262_145))
        CrashLogger.appendToLog(context, "second", false)
        assertFalse(log.readText().contains("xxx"))
        assertTrue(log.readText().contains("second"))
        // crashReportUrl is unset in this test, and the server gets no request of any method.
        assertEquals(0, server.requests.size)
        // The maker is capitalised and left out when the model already names it.
        ShadowBuild.setManufacturer("google")
        ShadowBuild.setModel("Pixel 7")
        // A lower-case maker is capitalised and put before a model that does not contain it.
        assertEquals("Google Pixel 7", CrashLogger.deviceName())
        ShadowBuild.setManufacturer("Xiaomi")
        ShadowBuild.setModel("xiaomi 13")
        assertEquals("xiaomi 13", CrashLogger.deviceName())
    }
}
