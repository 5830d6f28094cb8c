// Stands for kotlin.text.Charsets (kotlin-stdlib) under the name ShellCommandRunner reads it by.
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class Encodings {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private Encodings() {
    }
}
