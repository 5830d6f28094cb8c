/*
 * Holds an app's package name and an optional activity class name, serializable through
 * LaunchTargetSerializer, and turns the activity into a full class name. The int-mask constructor
 * serves deserialization: bit 1 marks packageName, which is required, and bit 2 marks activity,
 * which defaults to null.
 */
package unnamed;

import unnamed.alias.SerializableModel;
import unnamed.alias.SharedHelpers;

@SerializableModel
public final class LaunchTarget {
    public static final LaunchTargetCompanion Companion = new LaunchTargetCompanion();
    public final String packageName;
    public final String activity;

    public LaunchTarget(int fields, String packageName, String activity) {
        if ((fields & 1) != 0) {
            this.packageName = packageName;
        } else {
            // A missing packageName is reported through throwMissingFields; throw null only runs
            // if that call returns.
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
        return (java.util.Objects.equals(this.packageName, that.packageName))
                && (java.util.Objects.equals(this.activity, that.activity));
    }

    @Override
    public int hashCode() {
        int result = this.packageName.hashCode() * 31;
        String activity = this.activity;
        return result + (activity == null ? 0 : activity.hashCode());
    }

    @Override
    public String toString() {
        String packageName = this.packageName;
        String activity = this.activity;
        return "LaunchTarget(packageName=" + packageName + ", activity=" + activity + ")";
    }

    public LaunchTarget(String packageName, String activity) {
        // A null packageName fails here with NullPointerException; activity may be null.
        packageName.getClass();
        this.packageName = packageName;
        this.activity = activity;
    }

    /**
     * A name starting with a dot is relative to the package, so package a.b with activity .Main
     * gives a.b.Main; other names come back unchanged, and no activity gives null.
     */
    public static final String qualifyName(LaunchTarget link) {
        link.getClass();
        String className = link.activity;
        if (className == null) {
            return null;
        }
        boolean startsWithDot = className.startsWith(".");
        if (startsWithDot) {
            return link.packageName + className;
        }
        return className;
    }
}
