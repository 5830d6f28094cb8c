package unnamed;

// The rest of LaunchTarget: its kotlinx serialization support, built once the serializer classes are.
@SerializableModel
public final class LaunchTarget {
    public static final LaunchTargetCompanion Companion = new LaunchTargetCompanion();

    /**
     * Deserialization constructor. Bit 0 marks packageName, which is required: if it is missing,
     * throwMissingFields is called. Bit 1 marks activity, which is optional and defaults to null.
     */
    public LaunchTarget(int fields, String packageName, String activity) {
        if ((fields & 1) != 0) {
            this.packageName = packageName;
        } else {
            SharedHelpers.throwMissingFields(fields, 1, LaunchTargetSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((fields & 2) == 0) {
            this.activity = null;
        } else {
            this.activity = activity;
        }
    }

}
