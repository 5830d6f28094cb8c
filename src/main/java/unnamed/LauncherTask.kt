package unnamed

import android.content.Context
import android.util.Base64
import java.io.File
import java.nio.charset.Charset
// ApiCipher here is Tink's Aead, the credentials' cipher (CredentialStore.cipher).
import com.google.crypto.tink.Aead as ApiCipher

/**
 * Merged flow collectors (SuspendFlowDispatcher names it ForwardingCollector). Kind 0 maps the
 * settings' performance tier to the tier in use; kind 1 follows (tier name, crash reports on) into
 * the crash logger (DiagnosticsState, the tree's CrashLogger), which the application collects at its
 * start. Kind 2 decrypts the stored API credentials into the record CredentialStore hands on.
 * The others wait in LauncherTask.2.kt.
 */
class LauncherTask(
    private val owner: Any?,
    private val dependency: Any?,
    private val kind: Byte
) : ValueCollector {

    /**
     * Kind 1 only: the flag becomes the owner and the context the dependency; scope is not kept.
     */
    constructor(scope: TaskScope, flag: FlagHolder, context: Context) : this(flag, context, 1)

    /**
     * Arguments arrive in a different order from the primary constructor; owner and dependency are
     * swapped back here.
     */
    constructor(dependency: Any?, unused: Boolean, owner: Any?, kind: Byte) : this(owner, dependency, kind)

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // Type 0: Map performance tier (SuspendFlowDispatcher branch 0, LibraryManager's ManagedFlow)
            0 -> {
                val tier = (value as AppSettings).performanceTier
                val resolved = listOf((dependency as LibraryManager).mapDeviceTier(tier))
                (owner as ValueCollector).emit(resolved)
            }
            // Type 1: Update diagnostics state from settings
            1 -> {
                val pair = value as ValuePair
                val name = pair.first as String
                val enabled = pair.second as Boolean
                DiagnosticsState.name = name
                DiagnosticsState.enabled = enabled
                if (!enabled) {
                    val context = dependency as Context
                    // Failures while deleting logs are ignored; settings are already updated
                    // above.
                    runCatching {
                        File(context.filesDir, "logs/diagnostics")
                            .listFiles()?.forEach { it.delete() }
                    }
                }
                // One-shot install: the flag is cleared before install runs, so a throwing install
                // is not retried on later values.
                if ((owner as FlagHolder).enabled) {
                    owner.enabled = false
                    val context = dependency as Context
                    runCatching { DiagnosticsState.install(context) }
                }
            }
            // Type 2: Decrypt API credentials
            2 -> {
                val settings = value as SettingsMap
                val creds = ConfigKeys.ALL_KEYS.map { it as String }.associateWith { key ->
                    val store = dependency as CredentialStore
                    val stored = settings.get(NamedKey(key)) as String?
                    if (stored == null) {
                        null
                    } else {
                        // Any decode or decrypt failure leaves this key null rather than failing
                        // the whole set.
                        runCatching {
                            val cipher = store.cipher.value as ApiCipher
                            val ciphertext = Base64.decode(stored, Base64.NO_WRAP)
                            val charset: Charset = TextEncoding.charset
                            // The config key name's bytes are passed with the ciphertext, so a
                            // value stored under one key does not decrypt under another.
                            String(cipher.decrypt(ciphertext, key.toByteArray(charset)), charset)
                        }.getOrNull()
                    }
                }
                (owner as ValueCollector).emit(ApiCredentials(
                    creds["screenscraper_user"],
                    creds["screenscraper_password"],
                    creds["igdb_client_id"], creds["igdb_client_secret"],
                    creds["steamgriddb_key"],
                    creds["romm_url"], creds["romm_token"], creds["romm_user"],
                    creds["romm_device_name"], creds["romm_device_id"],
                    creds["romm_remote_url"]
                ))
            }
            else -> throw UnsupportedOperationException("LauncherTask kind $kind is not built")
        }
    }

    /** The first commit has no body for it (only its restart frame, SuspendState), so it does nothing. */
    suspend fun invokeSuspend(values: Array<Any?>?) {
    }
}
