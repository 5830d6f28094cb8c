/*
 * Value record of a required system id plus an optional emulator id and launch display, with
 * equality, hashing and a string form. There are two constructors. The direct one rejects a null
 * systemId. The serializer's bitmask one requires only systemId and sets either optional field to
 * null when its bit is absent.
 */
package unnamed;

@ProvidedBy
public final class SystemPrefBackup {
    public final String systemId;
    public final String emulatorId;
    public final String launchDisplay;

    public SystemPrefBackup(String systemId, String emulatorId, String launchDisplay) {
        // Forces a NullPointerException for a null systemId; the other two arguments may be null.
        systemId.getClass();
        this.systemId = systemId;
        this.emulatorId = emulatorId;
        this.launchDisplay = launchDisplay;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemPrefBackup)) {
            return false;
        }
        SystemPrefBackup other = (SystemPrefBackup) o;
        if (!Objects2.equal(this.systemId, other.systemId)) {
            return false;
        }
        if (!Objects2.equal(this.emulatorId, other.emulatorId)) {
            return false;
        }
        if (!Objects2.equal(this.launchDisplay, other.launchDisplay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based hash in field order, where null optional fields add 0. For example, with
        // both optional fields null the result is systemId.hashCode() * 961.
        int result = this.systemId.hashCode() * 31;
        String str = this.emulatorId;
        int hashCode;
        int i = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int result2 = (result + hashCode) * 31;
        String str2 = this.launchDisplay;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return result2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemPrefBackup(systemId=");
        sb.append(this.systemId);
        sb.append(", emulatorId=");
        sb.append(this.emulatorId);
        sb.append(", launchDisplay=");
        return CommonUtils.appendTwoStrings(sb, this.launchDisplay, ")");
    }

    public static final SystemPrefBackupCompanion Companion = new SystemPrefBackupCompanion();

    // Deserialization constructor; seen is the bitmask of fields that were present.
    public SystemPrefBackup(int seen, String systemId, String emulatorId, String launchDisplay) {
        // Only bit 1, which guards systemId, is mandatory; without it throwMissingFieldException
        // is called.
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, SystemPrefBackupSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.systemId = systemId;
        // An absent optional field is set to null whatever argument was passed. For example, seen
        // = 5 keeps launchDisplay but leaves emulatorId null.
        if ((seen & 2) == 0) {
            this.emulatorId = null;
        } else {
            this.emulatorId = emulatorId;
        }
        if ((seen & 4) == 0) {
            this.launchDisplay = null;
        } else {
            this.launchDisplay = launchDisplay;
        }
    }
}
