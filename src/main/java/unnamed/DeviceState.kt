package unnamed

/**
 * What DeviceStateMonitor.refresh reads for the status bar: the music stream's volume and its
 * maximum, whether the volume can be changed, the screen brightness and automatic brightness,
 * whether the app may write system settings, Do Not Disturb and access to it, and Wi-Fi and
 * Bluetooth (null when unknown).
 */
data class DeviceState(
    val volume: Int,
    val maxVolume: Int,
    val volumeAdjustable: Boolean,
    val brightness: Int,
    val autoBrightness: Boolean,
    val canWriteSettings: Boolean,
    val doNotDisturb: Boolean,
    val notificationPolicyAccess: Boolean,
    val wifiEnabled: Boolean?,
    val bluetoothEnabled: Boolean?,
)
