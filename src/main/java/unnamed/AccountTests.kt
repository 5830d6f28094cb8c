package unnamed

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import java.io.IOException

/*
 * The accounts' save-and-test (LibraryMetadataSync.syncEntries): its types and the tests it runs
 * are missing from the first commit and written from that caller. The SteamGridDB test is
 * SuspendTask's connectSteamGridDb (a probe search); the others ask the built clients the same
 * way: ScreenScraper its user info, IGDB a Twitch token. RomM's is the first commit's sign-in. The
 * messages other than SteamGridDB's and RomM's are chosen here.
 */

/** The accounts in declaration order: SteamGridDB, ScreenScraper, IGDB, RomM. */
enum class IntegrationKind(val displayName: String) {
    STEAMGRIDDB("SteamGridDB"),
    SCREENSCRAPER("ScreenScraper"),
    IGDB("IGDB"),
    ROMM("RomM"),
}

/** One account as typed: its kind and its values by credential key. */
class IntegrationConfig(val kind: IntegrationKind, val values: Map<String, String>)

/** The accounts screen's draft: the accounts typed, the kinds already tested, and where the draft came from. */
class IntegrationsDraft(val configs: List<IntegrationConfig>, val verifiedKinds: Set<IntegrationKind>, val origin: String?)

fun interface SavedIntegrationsListener {
    fun onSaved(kinds: Set<IntegrationKind>)
}

/** One account's line of the report: its name and what its test said. */
data class IntegrationTestLine(val name: String, val result: String)

data class IntegrationTestReport(val lines: List<IntegrationTestLine>, val origin: String?, val dismissed: Boolean)

/** Saves the accounts' values in the credential store (a blank value removes its key). */
object IntegrationConfigStore {
    suspend fun save(settingsStore: SettingsStore, entries: List<IntegrationConfig>) {
        CredentialStore.forContext(settingsStore.context).putAll(entries.flatMap { it.values.entries }.associate { it.key to it.value })
    }
}

/** A test that did not run, with why. */
class UnsupportedTestResult(val message: String) : ResultStatus

/** A test that failed, with what the service or the network said. */
class ErrorStatus(val message: String) : ResultStatus

/** What a test said, in words for the report. */
fun describeResult(result: ResultStatus): String = when (result) {
    is OkResult -> result.detail
    is ErrorStatus -> result.message
    is UnsupportedTestResult -> result.message
    else -> result.toString()
}

/** ScreenScraper needs the build's developer account besides the user's. */
fun isScreenScraperSupported(): Boolean = com.zenvevio.core.metadata.ScrapeWorker.devCredentials.isComplete

/**
 * RomM: the first commit's RomSignInTask.signIn, which asks for the current user with the token and
 * stores the user name, when the answer has one, as romm_user. signIn reads none of the task's
 * fields (they are its readFile's, the keys sheet's picked document), so the task is made with the store's context, no
 * document and empty states.
 */
suspend fun testRommConnection(url: String, token: String, settingsStore: SettingsStore): ResultStatus {
    val context = settingsStore.context
    val task = RomSignInTask(context, Uri.EMPTY, mutableStateOf(null), mutableStateOf(null), mutableStateOf(null))
    return task.signIn(url, token, CredentialStore.forContext(context)) as ResultStatus
}

/** The services' tests, each asking the service once with the values typed. */
class ScraperClient {
    fun testSteamGridDb(key: String): ResultStatus =
        try {
            SteamGridDbClient(key).search("Super Mario World")
            OkResult("Connected to SteamGridDB")
        } catch (e: ApiException) {
            ErrorStatus(e.message ?: "Failed")
        } catch (e: IOException) {
            ErrorStatus("Network error: " + e.message)
        }

    fun testScreenScraper(user: String, password: String): ResultStatus =
        try {
            val info = ScreenScraperClient(user, password, com.zenvevio.core.metadata.ScrapeWorker.devCredentials).getUserInfo()
            OkResult("Signed in as " + info.id)
        } catch (e: InvalidCredentialsException) {
            ErrorStatus("ScreenScraper refused that user name or password")
        } catch (e: IOException) {
            ErrorStatus("Network error: " + e.message)
        }

    fun testIgdb(clientId: String, clientSecret: String): ResultStatus =
        try {
            IgdbClient(clientId, clientSecret).fetchAccessToken()
            OkResult("Connected to IGDB")
        } catch (e: TwitchAuthException) {
            ErrorStatus("Twitch refused the client: " + e.message)
        } catch (e: IOException) {
            ErrorStatus("Network error: " + e.message)
        }
}
