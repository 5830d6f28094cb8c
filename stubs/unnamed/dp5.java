package unnamed;

/**
 * A class of merged library statics under an obfuscated name: U is kotlin.text.StringsKt's
 * decodeToString (bytes as UTF-8), bound by src/main/mapping/dp5.txt.
 */
public final class dp5 {
    private dp5() {
    }

    public static native String U(byte[] bytes);

    /**
     * kotlin.text.StringsKt's startsWith(string, prefix, ignoreCase): the package test
     * (name is "com.retroarch" or starts with "com.retroarch.") singles it out among the
     * (String, String, boolean) tests, so the listed paths' deletion keeps the paths that start
     * with its string.
     */
    public static native boolean c0(String string, String prefix, boolean ignoreCase);
}
