/*
 * Saves all four account kinds with the values the local servers accept. It then checks the report
 * lines, the kinds the listener heard and what CredentialStore kept.
 */
package com.zenvevio.launcher

import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CredentialStore
import unnamed.IntegrationKind.IGDB
import unnamed.IntegrationKind.ROMM
import unnamed.IntegrationKind.SCREENSCRAPER
import unnamed.IntegrationKind.STEAMGRIDDB
import unnamed.IntegrationTestLine

/** The four accounts saved and tested against their stand-ins: each answers, and the keys land in CredentialStore. */
@RunWith(RobolectricTestRunner::class)
class AccountsJobTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun accountsAreSavedAndTested() {
        // use closes the servers and restores the client address even when an assertion fails.
        AccountSteps(Files.createTempDirectory("accounts").toFile()).use { steps ->
            val saved = HashSet<unnamed.IntegrationKind>()
            val report = steps.saveAndTest(
                app,
                listOf(
                    AccountSteps.config(STEAMGRIDDB, "steamgriddb_key" to "sg-key"),
                    AccountSteps.config(SCREENSCRAPER, "screenscraper_user" to "player1", "screenscraper_password" to "ss-pass"),
                    AccountSteps.config(IGDB, "igdb_client_id" to "igdb-client", "igdb_client_secret" to "s"),
                    AccountSteps.config(ROMM, "romm_url" to steps.romm.url(), "romm_token" to "romm-token"),
                ),
                saved = saved,
            )
            // The expected lines follow the configs' order, and list equality checks that order
            // too.
            assertEquals(
                listOf(
                    IntegrationTestLine("SteamGridDB", "Connected to SteamGridDB"),
                    IntegrationTestLine("ScreenScraper", "Signed in as player1"),
                    IntegrationTestLine("IGDB", "Connected to IGDB"),
                    IntegrationTestLine("RomM", "Signed in as romm-user"),
                ),
                report.lines,
            )
            // With nothing marked verified, every kind reaches the listener.
            assertEquals(setOf(STEAMGRIDDB, SCREENSCRAPER, IGDB, ROMM), saved)
            // The values are read back from the app's credential store, so the save itself is
            // checked, not just the report.
            val stored = CredentialStore.forContext(app).credentials.value
            assertEquals("sg-key", stored.steamGridDbKey)
            assertEquals("player1", stored.screenScraperUser)
            assertEquals("romm-token", stored.rommToken)
            // This user name is in no config; it is the name the sign-in line reports.
            assertEquals("romm-user", stored.rommUser)
        }
    }
}
