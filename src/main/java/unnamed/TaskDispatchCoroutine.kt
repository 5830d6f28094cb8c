package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import com.zenvevio.core.credentials.CredentialsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
// ApiHolder here is the credential store (its get(context), its credentials flow).
import unnamed.CredentialStore as ApiHolder

// PendingResult here is kotlinx's Deferred of any result type (kind 12 awaits it).
private typealias PendingResult = Deferred<*>

/** Runs one of several suspending tasks, selected by [kind], against [payload]. */
// The built part: kind 0 (the data folder's latest backup, BackupSource), kind 2 (always throws),
// kind 3 (the credentials provider's read: the store's first credentials), kind 5 (the payload's
// block run with 0), kind 7 (a panel's offset springs back to 0), kind 8 (PlayerVolumeDucker.reset),
// kind 12 (the payload's result awaited), kinds above 15 (the payload run as a PendingTask) and
// kind 10, the phone config portal's expiry (the portal's accept loop, MediaTask state 11, starts
// it). The portal is the code's SettingsHandle, its state the handle's status, PortalOpen
// its PendingStatus, PortalIdle its IdleStatus and closeServer its restart. The other kinds wait
// in TaskDispatchCoroutine.2.kt.
class TaskDispatchCoroutine(val kind: Byte, val payload: Any?) : ScopeLambda() {
  /** The launch form: the kind, an unused completion, then the payload. */
  constructor(kind: Byte, completion: Continuation<*>?, payload: Any?) : this(kind, payload)


  override suspend fun run(): Any? {
    when (kind.toInt()) {
      0 -> {
        val source = payload as BackupSource
        val client = source.connect()
        if (client != null) {
          val folder = client.findFolder(listOf("backup"), false)
          // A missing client, folder, file or content makes the result null.
          val fileId = if (folder != null) client.listFiles(folder)["latest.json"] else null
          val bytes = if (fileId != null) client.readFile(fileId) else null
          val text = bytes?.decodeToString()
          if (text != null) {
            val codec = source.codec
            val manifest =
              runCatching { codec.json.decodeFromString(BackupManifest.serializer(), text) }
                .getOrNull()
            // Undecodable text and manifests with a version above 1 are both treated as absent.
            if (manifest != null && manifest.version <= 1) {
              return manifest
            }
          }
        }
        return null
      }
      3 -> {
        val provider = payload as CredentialsProvider
        val context = provider.context
        val holder = if (context != null) ApiHolder.get(context) else null
        if (holder == null) {
          return null
        }
        // This suspends until the credentials flow emits, then returns the first value.
        return holder.credentials.first()
      }
      // Kind 2 always throws.
      2 -> throw IllegalStateException("Not implemented")
      @Suppress("UNCHECKED_CAST")
      5 -> (payload as suspend (Long) -> Unit).invoke(0L)
      7 -> {
        @Suppress("UNCHECKED_CAST")
        val state = (payload as AnimatedPanel).offset as AnimationState<Float, AnimationVector1D>
        state.animateTo(
          0.0f,
          spring(stiffness = 400.0f, visibilityThreshold = 0.5f),
          sequentialAnimation = true,
        )
      }
      8 -> {
        // PlayerVolumeDucker.reset's job: the music's volume state falls back after 8 s.
        delay(8000L)
        (payload as PlayerVolumeDucker).volumeState.value = false
      }
      10 -> {
        val handle = payload as ConfigPortal
        val status = handle.portalState
        // The wait is 300000 ms, which is five minutes. Only a status that is still pending is
        // reset, and restart runs either way.
        delay(300000L)
        if (status.value is PortalOpen) {
          status.value = PortalIdle
        }
        handle.closeServer()
      }
      12 -> return (payload as PendingResult).await()
      // Kinds 1, 4, 6, 9, 11 and 13 to 15 wait in TaskDispatchCoroutine.2.kt.
      1, 4, 6, 9, 11, 13, 14, 15 -> throw UnsupportedOperationException("TaskDispatchCoroutine kind $kind is not built")
      else -> (payload as PendingTask).run()
    }

    // Kinds that do not return early yield Unit.
    return Unit
  }
}

/** A merged suspend lambda as a block that gives its result (both are (CoroutineScope, Continuation) functions). */
@Suppress("UNCHECKED_CAST")
fun ScopeLambda.asBlock(): suspend CoroutineScope.() -> Any? = this as suspend CoroutineScope.() -> Any?

/** withContext as the code calls it with a merged suspend lambda (RestoreBackupCoroutine). */
suspend fun withContext(context: CoroutineContext, block: ScopeLambda): Any? = kotlinx.coroutines.withContext(context, block.asBlock())
