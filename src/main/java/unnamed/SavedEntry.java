/*
 * Pairs a name with a used flag and compares by both; equals and hashCode dereference name, so it
 * must be non-null. hashCode is name.hashCode() * 31 plus Boolean.hashCode(used), which is 1231 or
 * 1237, and toString prints the pair under the label Saved.
 */
package unnamed;

public final class SavedEntry implements NamedValue {
    public final String name;
    public final boolean used;

    public SavedEntry(String name, boolean used) {
        this.name = name;
        this.used = used;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SavedEntry) && this.name.equals(((SavedEntry) obj).name) && this.used == ((SavedEntry) obj).used;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.used) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Saved(name=" + this.name + ", used=" + this.used + ")";
    }
}
