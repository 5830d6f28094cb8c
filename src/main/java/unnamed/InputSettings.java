/*
 * Immutable value object holding a header string, two dual flags, three counts, an overrides map
 * and three more flags. equals, hashCode and toString each cover all ten fields in declaration
 * order, so instances built from equal values compare equal and hash alike.
 */
package unnamed;

import java.util.Map;

public final class InputSettings {
    public final String header;

    public final boolean dualAvailable;

    public final boolean dualEnabled;

    public final int romFolderCount;

    public final int offlineFolderCount;

    public final int gameCount;

    public final Map systemOverrides;

    public final boolean dataFolderSet;

    public final boolean deviceAccess;

    public final boolean crashLogPresent;

    /**
     * Stores its arguments as given, with no null or range checks; the map is kept by reference,
     * so later changes to it show through equals and hashCode.
     */
    public InputSettings(String str, boolean z, boolean z2, int i, int i2, int i3, Map map, boolean z3, boolean z4, boolean z5) {
        this.header = str;
        this.dualAvailable = z;
        this.dualEnabled = z2;
        this.romFolderCount = i;
        this.offlineFolderCount = i2;
        this.gameCount = i3;
        this.systemOverrides = map;
        this.dataFolderSet = z3;
        this.deviceAccess = z4;
        this.crashLogPresent = z5;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance gives true at once. Otherwise every field must match in order, and the
        // first mismatch or an argument that is not an InputSettings falls through to false.
        if (this != obj) {
            if (obj instanceof InputSettings) {
                InputSettings inputSettings = (InputSettings) obj;
                // header is dereferenced without a null check, so a null header throws here rather
                // than comparing unequal.
                if (this.header.equals(inputSettings.header)) {
                    if (this.dualAvailable == inputSettings.dualAvailable) {
                        if (this.dualEnabled == inputSettings.dualEnabled) {
                            if (this.romFolderCount == inputSettings.romFolderCount) {
                                if (this.offlineFolderCount == inputSettings.offlineFolderCount) {
                                    if (this.gameCount == inputSettings.gameCount) {
                                        return this.systemOverrides.equals(inputSettings.systemOverrides) && this.dataFolderSet == inputSettings.dataFolderSet && this.deviceAccess == inputSettings.deviceAccess && this.crashLogPresent == inputSettings.crashLogPresent;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a hash in declaration order, starting from header's hash times 31
        // and passing 31 to each helper for the booleans, ints and map.
        int hash = PlatformHelpers.hashCombineBoolean(PlatformHelpers.hashCombineBoolean(this.header.hashCode() * 31, 31, this.dualAvailable), 31, this.dualEnabled);
        int hash1 = CommonUtils.hashCombine(this.romFolderCount, hash, 31);
        int hash2 = CommonUtils.hashCombine(this.offlineFolderCount, hash1, 31);
        int hash3 = CommonUtils.hashCombine(this.gameCount, hash2, 31);
        int hash4 = PlatformHelpers.hashCombineBoolean(PlatformHelpers.hashCombineBoolean(ResourceHelper.hashWithMap(this.systemOverrides, hash3, 31), 31, this.dataFolderSet), 31, this.deviceAccess);
        // The last field is added without a further multiplication by 31.
        return Boolean.hashCode(this.crashLogPresent) + hash4;
    }

    @Override
    public final String toString() {
        // The output names the type Input rather than InputSettings, e.g. Input(header=...,
        // dualAvailable=true, ...).
        StringBuilder sb = new StringBuilder("Input(header=");
        sb.append(this.header);
        sb.append(", dualAvailable=");
        sb.append(this.dualAvailable);
        sb.append(", dualEnabled=");
        sb.append(this.dualEnabled);
        sb.append(", romFolderCount=");
        sb.append(this.romFolderCount);
        sb.append(", offlineFolderCount=");
        // Writes offlineFolderCount, the gameCount label and value, and the systemOverrides label
        // in one call, leaving the map itself to the chain below.
        ResourceHelper.appendIntAndStrings(this.offlineFolderCount, this.gameCount, ", gameCount=", ", systemOverrides=", sb);
        return sb.append(this.systemOverrides).append(", dataFolderSet=").append(this.dataFolderSet).append(", deviceAccess=").append(this.deviceAccess)
                .append(", crashLogPresent=").append(this.crashLogPresent).append(")").toString();
    }
}
