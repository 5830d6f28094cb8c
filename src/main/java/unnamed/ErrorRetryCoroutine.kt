package unnamed

import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
// DeviceInfo here is a failed settings read's empty preferences, as in ErrorHandler (SettingsMap);
// elsewhere the name stands for the device's capabilities.
import unnamed.SettingsMap as DeviceInfo

// Emits the state and keeps collecting while it is not idle.
internal suspend fun emitStateFlag(collector: FlowCollector<AppState>, state: AppState): Boolean {
    collector.emit(state)
    return state != AppState.IDLE
}

internal suspend fun emitAnimatorOrRethrow(collector: FlowCollector<DeviceInfo>, error: Throwable) {
    // Only IOException becomes DeviceInfo(true); anything else, cancellation included, is
    // rethrown.
    if (error !is IOException) throw error
    collector.emit(DeviceInfo(true))
}
