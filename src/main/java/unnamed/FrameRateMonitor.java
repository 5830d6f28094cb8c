package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.content.Context;
import android.view.Window;

import kotlinx.coroutines.flow.StateFlow;

public final class FrameRateMonitor {
    // Frame interval at 60 Hz, in nanoseconds
    public volatile long frameIntervalNanos = 16666667L;
    public HandlerThread listenerThread;
    public volatile boolean isListening;
    public final Handler mainHandler;
    public boolean isAttached;
    public Window window;
    public final DialogHost runningState;
    public final StateFlow running;
    public final DialogHost metricsState;
    public final StateFlow metrics;
    public int frameCount;
    public int jankCount;
    public int slowFrameCount;
    public final fq2 frameMetricsListener = new fq2(this);

    public FrameRateMonitor() {
        mainHandler = new Handler(Looper.getMainLooper());
        runningState = Coroutines.newStateFlow(false);
        running = ListUtils.readOnly(runningState);

        metricsState = Coroutines.newStateFlow(null);
        metrics = ListUtils.readOnly(metricsState);
    }

    /**
     * Follows the window's frame metrics on a listener thread; the frame interval is the
     * display's refresh interval. (Missing from the first commit, written from the fields stop
     * tears down.)
     */
    public final void start(Window window) {
        if (this.window != null) {
            return;
        }
        float refreshRate = window.getWindowManager().getDefaultDisplay().getRefreshRate();
        if (refreshRate > 0f) {
            this.frameIntervalNanos = (long) (1_000_000_000L / refreshRate);
        }
        HandlerThread handlerThread = new HandlerThread("frame-metrics");
        handlerThread.start();
        this.listenerThread = handlerThread;
        this.isListening = true;
        this.window = window;
        window.addOnFrameMetricsAvailableListener(frameMetricsListener, new Handler(handlerThread.getLooper()));
        runningState.setValue(true);
    }

    /** Slow frames (over the frame interval) as a percentage of the frames seen, or null before any. */
    public final Float jankPercent() {
        int frames = this.frameCount;
        return frames == 0 ? null : this.slowFrameCount * 100f / frames;
    }

    /** Stores the jank figure where the usage report reads it ("diagnostics" jank_pct). */
    public final void saveJank(Context context) {
        Float percent = jankPercent();
        if (percent != null) {
            context.getSharedPreferences("diagnostics", Context.MODE_PRIVATE).edit().putFloat("jank_pct", percent).apply();
        }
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
        runningState.setValue(false);
    }
}
