/*
 * Value type holding a file string and a FileOrigin, with equality and hashing over both fields.
 */
package unnamed;

public final class FilePassword implements Credential {

    public final String file;

    public final FileOrigin origin;

    public FilePassword(String str, FileOrigin origin) {
        // The file string must be non-null; getClass throws on null.
        str.getClass();
        this.file = str;
        this.origin = origin;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FilePassword)) {
                return false;
            }
            FilePassword filePassword = (FilePassword) obj;
            if (!Objects2.areEqual(this.file, filePassword.file) || !this.origin.equals(filePassword.origin)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The hash combines both fields as file hash × 31 + origin hash, which matches the fields
        // compared in equals.
        return (this.file.hashCode() * 31) + this.origin.hashCode();
    }

    public String toString() {
        return "Password(file=" + this.file + ", origin=" + this.origin + ")";
    }
}
