package unnamed;

@SerializableModel
public final class LaunchTarget {
    public static final LaunchTargetCompanion Companion = new LaunchTargetCompanion();
    public final String packageName;
    public final String activity;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LaunchTarget)) {
            return false;
        }
        LaunchTarget that = (LaunchTarget) o;
        return (Objects2.equalsNullable((Object) this.packageName, (Object) that.packageName))
                && (Objects2.equalsNullable((Object) this.activity, (Object) that.activity));
    }

    @Override
    public int hashCode() {
        // packageName is never null after construction, so it is hashed directly. A null activity
        // adds 0.
        int result = this.packageName.hashCode() * 31;
        String activity = this.activity;
        return result + (activity == null ? 0 : activity.hashCode());
    }

    @Override
    public String toString() {
        String packageName = this.packageName;
        String activity = this.activity;
        return CommonUtils.concatFiveStrings("LaunchTarget(packageName=", packageName, ", activity=", activity, ")");
    }

    /**
     * packageName must not be null, since getClass throws NullPointerException. activity may be
     * null.
     */
    public LaunchTarget(String packageName, String activity) {
        packageName.getClass();
        this.packageName = packageName;
        this.activity = activity;
    }
}
