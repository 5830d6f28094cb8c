package unnamed;

import android.content.Context;

/**
 * What WhatsNewCoroutine's mode 1 runs with the application context. The first commit has no body
 * for it (only that call), so it does nothing.
 */
public final class AppContextInitializer {

    private AppContextInitializer() {
    }

    /** The first commit has no body for it (only WhatsNewCoroutine's mode 1 calls it): it does nothing. */
    public static void initialize(Context context) {
    }
}
