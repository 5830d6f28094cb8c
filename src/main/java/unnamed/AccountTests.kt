package unnamed

import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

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
 * RomM: the first commit's RomSignInTask.signIn (waiting in src/unbuilt): the current user asked
 * with the token; the user name, when the answer has one, is stored as romm_user.
 */
suspend fun testRommConnection(url: String, token: String, settingsStore: SettingsStore): ResultStatus {
    val root = url.trimEnd('/').toHttpUrlOrNull() ?: return ErrorStatus("That server address isn't valid")
    val me = root.newBuilder().addPathSegments("api/users/me").build()
    val auth = Request.Builder().url(me).header("Authorization", "Bearer $token").build()
    return try {
        RommApi.defaultClient.newCall(auth).execute().use { response ->
            if (!response.isSuccessful) {
                return when (val code = response.code) {
                    401, 403 -> ErrorStatus("RomM refused the token. Check it, and that it has the read scopes")
                    404 -> ErrorStatus("No RomM at that address")
                    else -> ErrorStatus("RomM answered with error $code")
                }
            }
            val username = runCatching {
                Json.parseToJsonElement(response.body!!.string()).jsonObject["username"]?.let { it.jsonPrimitive.content }
            }.getOrNull()
            if (username != null) CredentialStore.forContext(settingsStore.context).putAll(mapOf("romm_user" to username))
            OkResult(if (username != null) "Signed in as $username" else "Signed in")
        }
    } catch (e: IOException) {
        ErrorStatus("Couldn't reach ${root.host}. Is RomM running, and on the same network?")
    }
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
