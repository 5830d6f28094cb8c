/*
 * Runs three loopback servers under one root folder and points the process-wide client addresses
 * and developer credentials at them, so saveAndTest can save and check account configs without the
 * network. The init has to finish before saveAndTest runs, because the clients read those static
 * fields. close shuts the servers and puts the SteamGridDbClient address back.
 */
package com.zenvevio.launcher

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import com.zenvevio.core.metadata.ScrapeWorker
import java.io.File
import kotlinx.coroutines.runBlocking
import unnamed.Encoder
import unnamed.IgdbClient
import unnamed.IntegrationConfig
import unnamed.IntegrationKind
import unnamed.IntegrationTestReport
import unnamed.IntegrationsDraft
import unnamed.LibraryMetadataSync
import unnamed.LocalServer
import unnamed.RommServer
import unnamed.RommSteps
import unnamed.ScraperCredentials
import unnamed.ScreenScraperClient
import unnamed.SteamGridDbClient
import unnamed.SteamGridDbServer

/**
 * The loopback stand-ins of the four accounts' services, the clients pointed at them: SteamGridDB
 * (key "sg-key"), ScreenScraper (user "player1", password "ss-pass"), IGDB's Twitch token
 * (client "igdb-client"), RomM (token "romm-token").
 */
class AccountSteps(root: File) : AutoCloseable {
    val steamGridDb = SteamGridDbServer(File(root, "sgdb").apply { mkdirs() }, "sg-key")
    val scraper = LocalServer(File(root, "ss").apply { mkdirs() })
    /**
     * writeLibrary fills the folder with an empty library before the server is built on it; also
     * hands the same folder on to the constructor.
     */
    val romm = RommServer(File(root, "romm").also { RommSteps.writeLibrary(it, emptyList(), emptyList()) }, "romm-token")

    init {
        File(root, "sgdb/search/autocomplete").mkdirs()
        // The key check's search is answered with success and no results, which the report reads
        // as connected.
        File(root, "sgdb/search/autocomplete/Super Mario World").writeText("{\"success\":true,\"data\":[]}")
        File(root, "ss/api2/ssuserInfos.php").mkdirs()
        File(root, "ss/api2/ssuserInfos.php/ssid=player1").writeText("{\"response\":{\"ssuser\":{\"id\":\"player1\",\"maxthreads\":\"1\"}}}")
        // A request without this password value is refused, which gives the refusal line that
        // AccountsRulesTest expects.
        scraper.requireQuery("sspassword", "ss-pass")
        File(root, "ss/oauth2").mkdirs()
        File(root, "ss/oauth2/token").writeText("{\"access_token\": \"t\", \"expires_in\": 5000}")
        // The token file lives on the ScreenScraper server because tokenUrl below points there;
        // only a request body with this client id gets it.
        scraper.requireBody("client_id=igdb-client")
        SteamGridDbClient.baseUrl = steamGridDb.url()
        ScreenScraperClient.baseUrl = scraper.url() + "api2/"
        IgdbClient.tokenUrl = scraper.url() + "oauth2/token"
        // Non-empty developer credentials let ScreenScraper be tested. AccountsRulesTest blanks
        // them to see it saved but not tested.
        ScrapeWorker.devCredentials = ScraperCredentials("testdev", "testdevpass")
    }

    /** Saves and tests [configs] as the accounts screen does; the kinds the listener heard go to [saved]. */
    fun saveAndTest(app: Application, configs: List<IntegrationConfig>, verified: Set<IntegrationKind> = emptySet(), saved: MutableSet<IntegrationKind> = HashSet()): IntegrationTestReport {
        val container = Encoder.get(app)
        val status = mutableStateOf<String?>("idle")
        val report = mutableStateOf<IntegrationTestReport?>(null)
        runBlocking {
            LibraryMetadataSync.syncEntries(IntegrationsDraft(configs, verified, "settings"), container.settingsRepository, { saved.addAll(it) }, status, container.scraperClient, report)
        }
        // The report state starts null and only syncEntries fills it; if it never does, the !!
        // throws.
        return report.value!!
    }

    override fun close() {
        steamGridDb.close()
        scraper.close()
        romm.close()
        ScrapeSteps.reset()
        SteamGridDbClient.baseUrl = "https://www.steamgriddb.com/api/v2/"
    }

    companion object {
        /**
         * mapOf keeps the last value for a repeated key, so config(IGDB, "a" to "1", "a" to "2")
         * holds a = 2.
         */
        @JvmStatic
        fun config(kind: IntegrationKind, vararg values: Pair<String, String>) = IntegrationConfig(kind, mapOf(*values))
    }
}
