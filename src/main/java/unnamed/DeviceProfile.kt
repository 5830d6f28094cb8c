package unnamed

/** The device's detected performance tier and what it was detected from. */
data class DeviceProfile(val tier: TextRenderMode, val ramGb: Double, val soc: String, val reason: String)
