package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stands for kotlin.text.Charsets under its obfuscated name: a is UTF_8. */
public final class e90 {
    public static final Charset a = StandardCharsets.UTF_8;

    private e90() {
    }
}
