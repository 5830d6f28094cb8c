/*
 * Holds a target display id and turns it into an ActivityOptions bundle; getWindowingMode
 * separately maps a few specific ids to fixed integer codes.
 */
package unnamed;

import android.app.ActivityOptions;
import android.os.Bundle;

public final class LaunchOptions {
    public int displayId;

    public LaunchOptions(int displayId) {
        this.displayId = displayId;
    }

    /**
     * Six ids map to fixed codes, for example displayId 23 returns 15; any other id, including the
     * default 0, returns 0.
     */
    public int getWindowingMode() {
        switch (displayId) {
            case 2:
                return 10;
            case 5:
                return 11;
            case 22:
                return 1073741824;
            case 23:
                return 15;
            case 29:
                return 12;
            case 42:
                return 16;
            default:
                return 0;
        }
    }

    /**
     * Only the launch display is set on the basic options; getWindowingMode is not consulted here.
     */
    public Bundle toBundle() {
        ActivityOptions option = ActivityOptions.makeBasic();
        option.setLaunchDisplayId(displayId);
        Bundle res = option.toBundle();
        return res;
    }

    /**
     * The no-arg constructor leaves displayId at 0.
     */
    public LaunchOptions() {
    }
}
