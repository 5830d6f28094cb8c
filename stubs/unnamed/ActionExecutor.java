// Stands for kotlin.io.TextStreamsKt (kotlin-stdlib): readText.
package unnamed;

import java.io.Reader;
import kotlin.io.TextStreamsKt;

public final class ActionExecutor {
    private ActionExecutor() {
    }

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
