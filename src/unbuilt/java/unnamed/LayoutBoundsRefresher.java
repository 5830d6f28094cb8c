/*
 * Updates the layout-bounds setting of every registered AutofillView, reading the registry's views
 * and count while holding its lock.
 */
package unnamed;

import android.os.Build;

public final class LayoutBoundsRefresher implements Runnable {
    @Override
    public final void run() {
        ViewRegistry viewRegistry = AutofillView.REGISTRY;
        synchronized (viewRegistry) {
            Object[] objArr = viewRegistry.views;
            int i = viewRegistry.count;
            // From API 30 on, each view gets a kind 1 task with no check first.
            if (Build.VERSION.SDK_INT >= 30) {
                for (int i2 = 0; i2 < i; i2++) {
                    AutofillView autofillView = (AutofillView) objArr[i2];
                    autofillView.post(new LayoutBoundsTask(autofillView, (byte) 1));
                }
            } else {
                for (int i3 = 0; i3 < i; i3++) {
                    AutofillView autofillView2 = (AutofillView) objArr[i3];
                    // Below API 30, the flag is set from ValueEncoder.isLayoutBoundsEnabled, and a
                    // kind 0 task is posted only when that changed it.
                    boolean showLayoutBounds = autofillView2.getShowLayoutBounds();
                    Class cls = AutofillView.VIEW_CLASS;
                    autofillView2.setShowLayoutBounds(ValueEncoder.isLayoutBoundsEnabled());
                    if (showLayoutBounds != autofillView2.getShowLayoutBounds()) {
                        autofillView2.post(new LayoutBoundsTask(autofillView2, (byte) 0));
                    }
                }
            }
        }
    }
}
