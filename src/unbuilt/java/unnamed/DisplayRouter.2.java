package unnamed;

import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zenvevio.launcher.ui.companion.CompanionActivity;

// The rest of DisplayRouter: the companion start (built with CompanionActivity) and a constructor
// of another class that R8 gave the same name.
public final class DisplayRouter {
    /**
     * Launches the companion on the primary display. Returns false if there is no primary, if the
     * platform refuses the start, or if startActivity throws.
     */
    public boolean startCompanion(Context context) {
        context.getClass();

        DisplayState dispState = (DisplayState) ((DialogHost) this.state).getValue();
        DisplayInfo primary = dispState.getPrimary();
        if (primary == null) {
            return false;
        }

        int dispId = primary.id;
        // The start-allowed check exists only from API 29; older versions go straight to the
        // launch.
        if (Build.VERSION.SDK_INT >= 29) {
            Object svc = context.getSystemService(Context.ACTIVITY_SERVICE);
            svc.getClass();
            ActivityManager am = (ActivityManager) svc;
            Intent checkIntent = new Intent(context, CompanionActivity.class);
            if (!am.isActivityStartAllowedOnDisplay(context, dispId, checkIntent)) {
                return false;
            }
        }

        // NEW_TASK is required when starting an activity from a context that is not an activity.
        Intent launchIntent = new Intent(context, CompanionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.getClass();

        ActivityOptions options = ActivityOptions.makeBasic().setLaunchDisplayId(dispId);
        Object result;

        try {
            context.startActivity(launchIntent, options.toBundle());
            result = Unit.INSTANCE;
        } catch (Throwable err) {
            result = new Failure(err);
        }
        return !(result instanceof Failure);
    }

    public DisplayRouter(Context context, String name, RouterDelegate delegate, boolean swapOrder, boolean enabled) {
        this.displayManager = context;
        this.state = name;
        this.scope = delegate;
        this.swapOrder = swapOrder;
        this.enabled = enabled;
    }
}
