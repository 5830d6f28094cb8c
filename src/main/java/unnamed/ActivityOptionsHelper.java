package unnamed;

import android.app.ActivityOptions;

/** API 34 ActivityOptions call kept out of line: lets a sent PendingIntent start its activity from the background. */
public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    public static void allowBackgroundStart(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
