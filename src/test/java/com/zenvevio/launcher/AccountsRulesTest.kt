/*
 * Checks the report's wording when each service refuses its credentials. It also checks that kinds
 * already verified are skipped, and that ScreenScraper without developer credentials is saved but
 * not tested. JUnit builds a new instance for each test, so each test gets its own temp folder and
 * servers, which close() shuts afterwards.
 */
package com.zenvevio.launcher

import com.zenvevio.core.metadata.ScrapeWorker
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.IntegrationKind.IGDB
import unnamed.IntegrationKind.ROMM
import unnamed.IntegrationKind.SCREENSCRAPER
import unnamed.IntegrationKind.STEAMGRIDDB
import unnamed.IntegrationTestLine
import unnamed.ScraperCredentials

@RunWith(RobolectricTestRunner::class)
class AccountsRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val steps = AccountSteps(Files.createTempDirectory("accounts").toFile())

    @After
    fun close() = steps.close()

    /** Each service's refusal of a wrong key, user or token is what the report says; the RomM away address is tested too. */
    @Test
    fun refusedAccountsSayWhy() {
        // An address where nothing answers: a stand-in's, closed.
        val away = unnamed.LocalServer(Files.createTempDirectory("away").toFile()).let { it.close(); it.url() }
        // Only the credential under test is wrong in each config. The IGDB secret matches the
        // passing test, so the refusal comes from the client id that the token server checks.
        val report = steps.saveAndTest(
            app,
            listOf(
                AccountSteps.config(STEAMGRIDDB, "steamgriddb_key" to "wrong"),
                AccountSteps.config(SCREENSCRAPER, "screenscraper_user" to "player1", "screenscraper_password" to "wrong"),
                AccountSteps.config(IGDB, "igdb_client_id" to "wrong", "igdb_client_secret" to "s"),
                AccountSteps.config(ROMM, "romm_url" to steps.romm.url(), "romm_token" to "wrong", "romm_remote_url" to away),
            ),
        )
        // The ROMM line joins two results with a newline. Home, for romm_url, is refused on the
        // token. Away, for romm_remote_url, names the host of the closed server's address.
        assertEquals(
            listOf(
                IntegrationTestLine("SteamGridDB", "SteamGridDB didn't accept the API key."),
                IntegrationTestLine("ScreenScraper", "ScreenScraper refused that user name or password"),
                IntegrationTestLine("IGDB", "Twitch refused the client: invalid client"),
                IntegrationTestLine("RomM", "Home: RomM refused the token. Check it, and that it has the read scopes\nAway: Couldn't reach ${java.net.URI(away).host}. Is RomM running, and on the same network?"),
            ),
            report.lines,
        )
    }

    /** Kinds already verified are neither saved nor tested again; ScreenScraper without the build's developer account is saved, not tested. */
    @Test
    fun verifiedKindsSkippedAndScreenScraperUnsupported() {
        // Overrides the credentials that AccountSteps' init set; blank ones are the case the
        // report calls unsupported.
        ScrapeWorker.devCredentials = ScraperCredentials("", "")
        val saved = HashSet<unnamed.IntegrationKind>()
        val report = steps.saveAndTest(
            app,
            listOf(
                AccountSteps.config(STEAMGRIDDB, "steamgriddb_key" to "sg-key"),
                AccountSteps.config(SCREENSCRAPER, "screenscraper_user" to "player1", "screenscraper_password" to "ss-pass"),
            ),
            verified = setOf(STEAMGRIDDB),
            saved = saved,
        )
        assertEquals(listOf(IntegrationTestLine("ScreenScraper", "Saved, but this build of Clamshell has no ScreenScraper support")), report.lines)
        // SteamGridDB was verified already, so the listener hears only ScreenScraper.
        assertEquals(setOf(SCREENSCRAPER), saved)
        // No request reached the SteamGridDB server at all, which shows the verified kind was not
        // tested again.
        assertEquals(emptyList<String>(), steps.steamGridDb.requests)
    }
}
