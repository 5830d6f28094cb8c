package unnamed

/** The container's name for the first commit's TierDetection: the detected tier and what it was detected from. */
typealias DeviceProfile = TierDetection
