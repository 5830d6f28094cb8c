package unnamed;

// Compile-time declaration of the first commit's TierDetection (the device's detected tier) under
// the name the library's item modifier casts it to (DeviceProfile.kt's type alias, which Java does
// not see). Bound by src/main/mapping/DeviceProfile.txt and dropped from the output.
public final class DeviceProfile {
    public final boolean isLowEnd() {
        return false;
    }
}
