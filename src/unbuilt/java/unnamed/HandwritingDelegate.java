/*
 * Forwards the two handwriting gesture calls to the current input target, doing nothing when the
 * inherited target is null.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDelegate extends HandwritingBase {
    /**
     * With no target the gesture is dropped and the IntConsumer is never called here.
     */
    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor,
            IntConsumer intConsumer) {
        InputTarget target = this.target;
        if (target != null) {
            target.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    /**
     * Returns false when there is no target; otherwise returns the target's answer.
     */
    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture,
            CancellationSignal cancellationSignal) {
        InputTarget target = this.target;
        if (target != null) {
            return target.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        }
        return false;
    }

    /**
     * Both arguments go to HandwritingBase, which holds the target field read above.
     */
    public HandwritingDelegate(InputTarget inputTarget, DelegateCallback delegateCallback) {
        super(inputTarget, delegateCallback);
    }
}
