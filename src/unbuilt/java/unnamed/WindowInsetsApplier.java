/*
 * Forwards each set of window insets to listener, wrapped, and returns its result unwrapped. Below
 * API 30 it first dispatches the raw insets to hostView, and for a changed set it records the set
 * and then requests a new insets pass.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final View hostView;
    public final InsetsListener listener;
    public InsetsWrapper lastInsets;

    public WindowInsetsApplier(View hostView, InsetsListener listener) {
        this.hostView = hostView;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(final View view, WindowInsets insets) {
        final InsetsWrapper wrapped = InsetsWrapper.wrap(insets, view);
        int sdkInt = Build.VERSION.SDK_INT;
        final InsetsListener listener = this.listener;
        if (sdkInt < 30) {
            LegacyInsets.dispatch(insets, this.hostView);
            // A repeat of the last recorded insets returns without recording or requesting again,
            // which ends the request cycle.
            if (wrapped.equals(this.lastInsets)) {
                return listener.onApply(view, wrapped).unwrap();
            }
        }

        this.lastInsets = wrapped;
        InsetsWrapper result = listener.onApply(view, wrapped);
        if (sdkInt >= 30) {
            return result.unwrap();
        }
        int fallbackSdk = InsetsCompat.initToken;
        view.requestApplyInsets();
        return result.unwrap();
    }
}
