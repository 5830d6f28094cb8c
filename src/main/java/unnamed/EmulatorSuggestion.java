/*
 * Immutable pair of a required name and an optional url, with equality and hashing over both
 * fields.
 */
package unnamed;

public final class EmulatorSuggestion {
    public final String name;
    public final String url;

    public EmulatorSuggestion(String str, String str2) {
        // A null name throws a NullPointerException here, while url may be null.
        str.getClass();
        this.name = str;
        this.url = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmulatorSuggestion)) {
            return false;
        }
        EmulatorSuggestion emulatorSuggestion = (EmulatorSuggestion) obj;
        if (!fp2.m(this.name, emulatorSuggestion.name)) {
            return false;
        }
        if (!fp2.m(this.url, emulatorSuggestion.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // e.g. a name hash h with a null url gives 31*h + 0.
        int result = this.name.hashCode() * 31;
        String str2 = this.url;
        return result + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public final String toString() {
        return CommonUtils.concatFiveStrings("EmulatorSuggestion(name=", this.name, ", getUrl=", this.url, ")");
    }
}
