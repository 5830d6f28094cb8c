/*
 * Supplies density and window bounds from WindowManager's current window metrics. DEFAULT and
 * ACTIVITY are two separate instances with identical behavior. Activity requests go to
 * FallbackMetricsProvider.SHARED, while context requests read the metrics directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements DensityProvider, AdLoaderFactory {
    public static final WindowMetricsProvider DEFAULT = new WindowMetricsProvider();
    public static final WindowMetricsProvider ACTIVITY = new WindowMetricsProvider();

    @Override
    public float getDensity2(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public AdLoader createAdForActivity(Activity activity, DensityProvider densityProvider) {
        return FallbackMetricsProvider.SHARED.createAdForActivity(activity, densityProvider);
    }

    @Override
    public AdLoader createAdForContext(Context context, DensityProvider densityProvider) {
        WindowManager windowManager;
        // A non-UI context is replaced by its application context before WindowManager is looked
        // up. The metrics are then read twice, once for the bounds and once for the density.
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        return new AdLoader(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()),
                windowManager.getCurrentWindowMetrics().getDensity());
    }
}
