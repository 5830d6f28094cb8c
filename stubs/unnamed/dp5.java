package unnamed;

/**
 * A class of merged library statics under an obfuscated name: U is kotlin.text.StringsKt's
 * decodeToString (bytes as UTF-8), bound by src/main/mapping/dp5.txt.
 */
public final class dp5 {
    private dp5() {
    }

    public static native String U(byte[] bytes);
}
