/*
 * Runs DeviceRefresh.combineAndRefresh with state captured at construction: each invoke passes
 * every field by name, so nothing is read until invoke is called.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class DeviceStateRefresher(
  val enabled: Boolean,
  val session: SessionState,
  val deviceInfo: DisplayKind,
  val context: Context,
  val role: DisplayRole,
  val libraryManager: LibraryManager,
  val first: SettingsSource,
  val second: SettingsSource,
  val third: SettingsSource,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // The three settings sources map by order: first to the console path, second to basic settings
    // and third to advanced settings.
    DeviceRefresh.combineAndRefresh(
      sessionManager = libraryManager,
      context = context,
      encodingParamsFlow = session,
      consolePathFlow = first,
      basicSettingsFlow = second,
      advancedSettingsFlow = third,
      deviceInfoFlow = deviceInfo,
      roleFlow = role,
      enabled = enabled,
    )
  }
}
