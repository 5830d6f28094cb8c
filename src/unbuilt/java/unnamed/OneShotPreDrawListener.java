/*
 * Waits through pre-draw passes until resolver.b() yields a size, then unregisters itself and
 * hands that size once to the captured r60 through i.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public boolean isPending;
    public final nl4 this$0;
    public final ViewTreeObserver $viewTreeObserver;
    public final r60 $onSizeResolved$inlined$onSizeResolved$1;

    public OneShotPreDrawListener(nl4 resolver, ViewTreeObserver viewTreeObserver, r60 continuation) {
        this.this$0 = resolver;
        this.$viewTreeObserver = viewTreeObserver;
        this.$onSizeResolved$inlined$onSizeResolved$1 = continuation;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        nl4 resolver = this.this$0;
        yh5 size = resolver.b();
        if (size != null) {
            ViewTreeObserver viewTreeObserver = this.$viewTreeObserver;
            // A dead observer throws IllegalStateException on removal, so the listener is instead
            // removed from the observer that resolver.k currently returns.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                resolver.k.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // isPending makes i run at most once, even if another pre-draw reaches this listener.
            if (!this.isPending) {
                this.isPending = true;
                this.$onSizeResolved$inlined$onSizeResolved$1.i(size);
            }
        }
        // Returning true never cancels the current draw.
        return true;
    }
}
