package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Window;

public final class FrameRateMonitor {
    // Frame interval at 60 Hz, in nanoseconds
    public volatile long frameIntervalNanos = 16666667L;
    public HandlerThread listenerThread;
    public volatile boolean isListening;
    public final Handler mainHandler;
    public boolean isAttached;
    public Window window;
    public final DialogHost runningState;
    public final StateFlowHolder running;
    public final DialogHost metricsState;
    public final StateFlowHolder metrics;
    public int frameCount;
    public int jankCount;
    public int slowFrameCount;
    public final fq2 frameMetricsListener = new fq2(this);

    public FrameRateMonitor() {
        mainHandler = new Handler(Looper.getMainLooper());
        runningState = Coroutines.l(false);
        running = ListUtils.h(runningState);

        metricsState = Coroutines.l(null);
        metrics = ListUtils.h(metricsState);
    }

    /**
     * Exceptions from removing the listener are swallowed, so window is still cleared and the
     * thread is still torn down.
     */
    public final void stop() {
        if (this.window != null) {
            try {
                this.window.removeOnFrameMetricsAvailableListener(frameMetricsListener);
            } catch (Throwable ignored) {
            }

            this.window = null;
        }
        // The listener thread is stopped only while isListening is true. Otherwise listenerThread
        // is left as it is.
        if (this.isListening) {
            HandlerThread handlerThread = this.listenerThread;
            if (handlerThread != null) {
                // quitSafely lets messages already due be handled before the looper stops.
                handlerThread.quitSafely();
            }
            this.listenerThread = null;
        }
    }
}
