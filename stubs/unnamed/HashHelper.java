// Compile-time declaration of the tree's HashHelpers (the compiler's outlined hashCode steps) under
// the name EmulatorOption and UrlLink call it by; src/main/mapping/HashHelper.txt renames it and
// drops this declaration.
package unnamed;

public final class HashHelper {
    private HashHelper() {
    }

    public static native int mixHash(int hash, int multiplier, Object value);
}
