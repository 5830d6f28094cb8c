package unnamed;

import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zenvevio.launcher.ui.companion.CompanionActivity;

// The rest of DisplayRouter: a constructor of another class that R8 gave the same name (its fields
// are not DisplayRouter's; the companion start is built in DisplayRouter.java).
public final class DisplayRouter {
    public DisplayRouter(Context context, String name, RouterDelegate delegate, boolean swapOrder, boolean enabled) {
        this.displayManager = context;
        this.state = name;
        this.scope = delegate;
        this.swapOrder = swapOrder;
        this.enabled = enabled;
    }
}
