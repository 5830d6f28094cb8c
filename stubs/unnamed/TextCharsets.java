// Stands for kotlin.text.Charsets.UTF_8, the default charset of Kotlin's String.toByteArray().
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class TextCharsets {
    public static final Charset DEFAULT = Charsets.UTF_8;
    public static final Charset UTF8 = Charsets.UTF_8;

    private TextCharsets() {
    }
}
