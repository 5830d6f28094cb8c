package unnamed;

import android.view.FrameMetrics;
import android.view.Window;

/**
 * FrameRateMonitor's frame metrics listener: counts each frame, and as slow each one whose total
 * duration is over the monitor's frame interval.
 */
public final class fq2 implements Window.OnFrameMetricsAvailableListener {
    public final FrameRateMonitor monitor;

    public fq2(FrameRateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        FrameRateMonitor monitor = this.monitor;
        synchronized (monitor) {
            monitor.frameCount++;
            if (frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION) > monitor.frameIntervalNanos) {
                monitor.slowFrameCount++;
            }
        }
    }
}
