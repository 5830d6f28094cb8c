package com.zenvevio.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLauncherApps;

/**
 * Stand-in for the device's launcher service behind LauncherApps.startMainActivity (Robolectric's
 * shadow leaves it to a service that does nothing): it starts the component's main activity as
 * the system does, a new task with the launcher category, so that the start appears among the
 * application's started activities; the launch options' display is kept in the intent's
 * extra {@code launch_display} (none when the system chooses).
 */
@Implements(LauncherApps.class)
public class DeviceLauncherApps extends ShadowLauncherApps {
    @Implementation
    protected void startMainActivity(ComponentName component, UserHandle user, Rect sourceBounds, Bundle opts) {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(component)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.setSourceBounds(sourceBounds);
        if (opts != null) {
            // ActivityOptions.toBundle keeps a chosen display under this key (KEY_LAUNCH_DISPLAY_ID).
            int display = opts.getInt("android.activity.launchDisplayId", -1);
            if (display != -1) intent.putExtra("launch_display", display);
        }
        Context context = RuntimeEnvironment.getApplication();
        context.startActivity(intent);
    }

    /**
     * The launcher activity's label as the device gives it. The platform drops a label made only
     * of characters its font cannot draw (Paint.hasGlyph); Robolectric's Paint draws none, so
     * without this every label would be taken as empty and replaced by the package name.
     */
    @Implements(LauncherActivityInfo.class)
    public static class Label {
        @RealObject private LauncherActivityInfo info;

        @Implementation
        protected CharSequence getLabel() {
            return info.getActivityInfo().loadLabel(RuntimeEnvironment.getApplication().getPackageManager());
        }
    }
}
