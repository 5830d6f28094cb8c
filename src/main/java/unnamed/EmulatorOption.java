/*
 * Value type for one emulator choice made of a key, a label and a package name, compared field by
 * field.
 */
package unnamed;

public final class EmulatorOption {
    public final String key;
    public final String label;
    public final String packageName;

    public EmulatorOption(String str, String str2, String str3) {
        this.key = str;
        this.label = str2;
        this.packageName = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmulatorOption)) {
            return false;
        }
        EmulatorOption emulatorOption = (EmulatorOption) obj;
        // Two options are equal only when key, label and packageName all match.
        return this.key.equals(emulatorOption.key) && Checks.areEqual(this.label, emulatorOption.label) && Checks.areEqual(this.packageName, emulatorOption.packageName);
    }

    @Override
    public final int hashCode() {
        // Starts from key's hash times 31, mixes in label through HashHelper with factor 31, then
        // adds packageName's hash, so the hash covers the same three fields that equals compares.
        return HashHelper.mixHash(this.key.hashCode() * 31, 31, this.label) + this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.appendTwoStrings(CommonUtils.buildFiveStrings("EmulatorOption(key=", this.key, ", label=", this.label, ", packageName="), this.packageName, ")");
    }
}
