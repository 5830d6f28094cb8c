package unnamed;

/** Stands for okhttp3.RequestBody.Companion's static part under an obfuscated name (a: its marker). */
public final class ho4 {
    public static final int a = 0;

    private ho4() {
    }
}
