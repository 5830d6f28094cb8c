/*
 * Checks a RomM server address and bearer token by requesting api/users/me through the shared
 * OkHttp client, and turns the outcome into a failed or completed result. readFile separately
 * reads the first line of a picked file into compose state. signIn returns its result rather than
 * writing state. readFile shows progress through statusState, clears or fills messageState, and
 * sets dataState.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

import java.io.IOException
// Failed and Completed are the sign-in's results: the accounts test's failed status and its Ok status
import unnamed.ErrorStatus as Failed
import unnamed.OkResult as Completed
// RomApi here is the credential store signIn hands the user name to
import unnamed.CredentialStore as RomApi
// ApiHolder here holds the process's OkHttp client made on first use (its client, a Lazy)
import unnamed.SharedHelpers as ApiHolder

class RomSignInTask(
    private val context: Context,
    private val uri: Uri,
    private val statusState: MutableState<String?>,
    private val messageState: MutableState<String?>,
    private val dataState: MutableState<FilePassword?>,
) {
    suspend fun signIn(
        serverUrl: String,
        token: String,
        api: RomApi,
    ): Any {
        val root = serverUrl.trimEnd('/').toHttpUrlOrNull()
        // An address that can't be parsed, or one without an http or https scheme, fails before
        // any network call.
        if (root == null) return Failed("That server address isn't valid")
        val me = root.newBuilder().addPathSegments("api/users/me").build()
        val auth = Request.Builder().url(me).header("Authorization", "Bearer $token").build()
        return try {
            // use closes the response on every path, including the early return@use for error
            // codes.
            ApiHolder.client.value.newCall(auth).execute().use { response ->
                if (!response.isSuccessful) {
                    val code = response.code
                    // For example, a 500 reply gives "RomM answered with error 500".
                    return@use when (code) {
                        401, 403 -> Failed("RomM refused the token. Check it, and that it has the read scopes")
                        404 -> Failed("No RomM at that address")
                        else -> Failed("RomM answered with error $code")
                    }
                }
                // A missing body, text that isn't JSON, a root that isn't an object or a username
                // that isn't a primitive all become null through runCatching. A successful status
                // therefore still signs in, just without a name.
                val username =
                    runCatching {
                        Json.parseToJsonElement(response.body!!.string()).jsonObject["username"]
                            ?.let { it.jsonPrimitive.content }
                    }.getOrNull()
                // The name is stored under romm_user only when one was found.
                if (username != null) api.postMap(mapOf("romm_user" to username))
                Completed(if (username != null) "Signed in as $username" else "Signed in")
            }
        } catch (e: IOException) {
            Failed("Couldn't reach ${root.host}. Is RomM running, and on the same network?")
        }
    }

    suspend fun readFile() {
        statusState.value = "Reading the file…"
        try {
            val lines =
                withContext(Dispatchers.IO) {
                    // Only the first line is read. A null stream or an empty file leaves lines
                    // null, and that null still reaches dataState.
                    context.contentResolver.openInputStream(uri)?.bufferedReader()?.use { it.readLine() }
                }
            val server = lines
            messageState.value = null
            dataState.value = FilePassword(server, UriRef(uri))
        } catch (e: IOException) {
            messageState.value = e.message
        } finally {
            // Clears the progress text whether the read succeeded or failed.
            statusState.value = null
        }
    }
}
