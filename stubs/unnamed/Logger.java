package unnamed;

import android.util.Log;

/** Stands for android.util.Log: warn(message) is Log.w under the app's tag. */
public final class Logger {
    private Logger() {
    }

    public static void warn(String message) {
        Log.w("Clamshell", message);
    }
}
