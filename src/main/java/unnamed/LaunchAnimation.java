/*
 * Starts an activity, optionally with a custom launch animation and on a given display. With
 * neither a display nor an animation it starts the activity plainly. Otherwise it builds
 * ActivityOptions, and if starting with them throws a SecurityException it starts again without
 * them.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;

import com.zenvevio.launcher.R;

/** Asks for the launch animation when an emulator is started; starts the emulator's activity. */
public final class LaunchAnimation {

    public static void launchActivity(final Context context, final Intent intent, final Integer displayId, final LaunchAnimation animation) {
        if (displayId == null && animation == null) {
            context.startActivity(intent);
            return;
        }
        ActivityOptions activityOptions;
        // Only whether an animation is passed matters here; none of its fields are read.
        if (animation != null && (activityOptions = ActivityOptions.makeCustomAnimation(context, R.anim.launch_game_enter, R.anim.launch_game_hold)) != null) {
            if (displayId != null) {
                activityOptions.setLaunchDisplayId((int) displayId);
            }
        }
        else {
            // Without an animation, the basic options carry only the display id, if one is given.
            activityOptions = ActivityOptions.makeBasic();
            if (displayId != null) {
                activityOptions.setLaunchDisplayId((int) displayId);
            }
        }
        try {
            context.startActivity(intent, activityOptions.toBundle());
        }
        catch (final SecurityException ex) {
            // Retried without options, so the activity still opens on the default display with no
            // custom animation.
            context.startActivity(intent);
        }
    }
}
