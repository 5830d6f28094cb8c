/*
 * Saves the draft's integration configs whose kinds are not yet verified, then tests each against
 * its service and publishes one result line per config. The status holder shows progress text
 * during the work and is cleared just before the report is set. The listener is told last, with
 * the set of saved kinds.
 */
package unnamed

// restoreMissingMedia waits in src/unbuilt/java/unnamed/LibraryMetadataSync.2.kt (RomM downloads and their media).

import android.content.Context
import android.net.Uri
import com.zenvevio.core.data.db.LibraryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.io.File
import androidx.compose.runtime.MutableState as ValueHolder

/** Saves and tests integration credentials, and restores missing media for finished downloads. */
public object LibraryMetadataSync {

    public suspend fun syncEntries(
        draft: IntegrationsDraft,
        settingsStore: SettingsStore,
        listener: SavedIntegrationsListener,
        status: ValueHolder<String?>,
        client: ScraperClient,
        report: ValueHolder<IntegrationTestReport?>,
    ) {
        // If every kind is already verified, nothing is tested, the report has no lines and the
        // listener receives an empty set.
        val entries = draft.configs.filter { it.kind !in draft.verifiedKinds }
        status.value = "Saving and testing…"
        // Saving comes before any test, so credentials stay stored even when a later test fails or
        // throws.
        IntegrationConfigStore.save(settingsStore, entries)
        // Tests run one after another, because each withContext suspends until its network call
        // returns.
        val lines = entries.map { entry ->
            val values = entry.values
            // Kinds in declaration order: SteamGridDB, ScreenScraper, IGDB, RomM.
            val resultLine = when (entry.kind.ordinal) {
                0 -> {
                    // getValue throws if the key is absent, which ends the whole call with the
                    // progress text still shown and no report.
                    val key = values.getValue("steamgriddb_key")
                    describeResult(withContext(Dispatchers.IO) { client.testSteamGridDb(key) })
                }
                // When unsupported, no network call is made, but the config is still saved and
                // still gets a line.
                1 -> if (isScreenScraperSupported()) {
                    val user = values.getValue("screenscraper_user")
                    val password = values.getValue("screenscraper_password")
                    describeResult(withContext(Dispatchers.IO) { client.testScreenScraper(user, password) })
                } else {
                    describeResult(UnsupportedTestResult("Saved, but this build of Clamshell has no ScreenScraper support"))
                }
                2 -> {
                    val clientId = values.getValue("igdb_client_id")
                    val clientSecret = values.getValue("igdb_client_secret")
                    describeResult(withContext(Dispatchers.IO) { client.testIgdb(clientId, clientSecret) })
                }
                3 -> {
                    val token = values.getValue("romm_token")
                    val url = values.getValue("romm_url")
                    // The home and remote addresses are tested with the same token.
                    val home = describeResult(withContext(Dispatchers.IO) { testRommConnection(url, token, settingsStore) })
                    // A separate remote address is tested too when one is configured.
                    val remoteUrl = values["romm_remote_url"]
                    // With a remote address the line reads like "Home: <result>\nAway: <result>".
                    if (remoteUrl != null) {
                        "Home: " + home + "\nAway: " +
                            describeResult(withContext(Dispatchers.IO) { testRommConnection(remoteUrl, token, settingsStore) })
                    } else {
                        home
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            IntegrationTestLine(entry.kind.displayName, resultLine)
        }
        status.value = null
        report.value = IntegrationTestReport(lines, draft.origin, false)
        listener.onSaved(entries.map { it.kind }.toSet())
    }
}
