// Stands for kotlin.io.CloseableKt.closeFinally (use's close with the first error kept).
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class LangUtils {
    private LangUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
