// Stands for kotlin.io.TextStreamsKt.readText(Reader) (kotlin-stdlib) under the name
// ShellCommandRunner calls it by.
package unnamed;

import java.io.Reader;
import kotlin.io.TextStreamsKt;

public final class BorderStroke {
    private BorderStroke() {
    }

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
