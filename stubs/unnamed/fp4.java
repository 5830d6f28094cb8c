package unnamed;

/**
 * A class of merged library statics under an obfuscated name: a is kotlin.Result's exceptionOrNull
 * (its static form on the boxed outcome), bound by src/main/mapping/fp4.txt; ep4 is the failed outcome.
 */
public final class fp4 {
    private fp4() {
    }

    public static native Throwable a(Object result);
}
