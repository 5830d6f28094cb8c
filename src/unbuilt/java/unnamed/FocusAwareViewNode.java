/*
 * Reports the focus state of the hosted interop view to a listener. The listener is enabled when
 * node.attached is true and the view has focusable content. When a focused view exists, bounds
 * computed from it and the interop view are also passed.
 */
package unnamed;

import android.view.View;

public final class FocusAwareViewNode extends ModifierNode implements ScrollListenerHost {
    @Override
    public final void addListener(final StateListener stateListener) {
        final View interopView = LauncherUtil.getInteropView(this);
        stateListener.setEnabled(node.attached && LauncherUtil.getInteropView(this).hasFocusable());
        final View focus = interopView.findFocus();
        if (focus != null) {
            stateListener.setBounds(FocusUtils.computeBounds(focus, interopView));
        }
    }
}
