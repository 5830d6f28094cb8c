// Stands for kotlin.text.Charsets (kotlin-stdlib): its UTF_8.
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class CharsetsKt {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private CharsetsKt() {
    }
}
