package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** Runs one of several suspending tasks, selected by [kind], against [payload]. */
// The built part: kind 8 (PlayerVolumeDucker.reset) and kind 10, the phone config portal's expiry (the portal's accept loop, MediaTask
// state 11, starts it). The portal is the code's SettingsHandle, its state the handle's status,
// PortalOpen its PendingStatus, PortalIdle its IdleStatus and closeServer its restart. The other
// kinds wait in TaskDispatchCoroutine.2.kt.
class TaskDispatchCoroutine(val kind: Byte, val payload: Any?) : ScopeLambda() {
  /** The launch form: the kind, an unused completion, then the payload. */
  constructor(kind: Byte, completion: Continuation<*>?, payload: Any?) : this(kind, payload)


  override suspend fun run(): Any? {
    when (kind.toInt()) {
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
      else -> throw UnsupportedOperationException("TaskDispatchCoroutine kind $kind is not built")
    }

    // Kinds that do not return early yield Unit.
    return Unit
  }
}
