/*
 * Function reference to VideoPlayer.setVideoSurfaceView, applied to a player and a SurfaceView. A
 * null view clears the player's surface. Otherwise the player drops its earlier surface callbacks,
 * takes the view's holder and registers its own callback on it, and if the holder's surface is
 * already valid, attaches that surface and reports the frame size.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public final class VideoSurfaceViewSetter extends FunctionReferenceBase implements BiAction {
    public static final VideoSurfaceViewSetter instance = new VideoSurfaceViewSetter(2, VideoPlayer.class, "setVideoSurfaceView", "setVideoSurfaceView(Landroid/view/SurfaceView;)V", 0);

    @Override
    public final Object applyPair(Object p1, Object p2) {
        VideoPlayer videoPlayer = (VideoPlayer) p1;
        SurfaceView surfaceView = (SurfaceView) p2;
        videoPlayer.getClass();
        videoPlayer.checkThread();
        SurfaceHolder holder = surfaceView == null ? null : surfaceView.getHolder();
        videoPlayer.checkThread();
        if (holder == null) {
            videoPlayer.clearSurface();
        } else {
            // Old callbacks are removed before the new holder is stored, so the player does not
            // keep listening to an earlier holder.
            videoPlayer.removeSurfaceCallbacks();
            videoPlayer.holderAttached = true;
            videoPlayer.surfaceHolder = holder;
            holder.addCallback(videoPlayer.surfaceCallback);
            Surface surface = holder.getSurface();
            if (surface != null && surface.isValid()) {
                videoPlayer.setSurface(surface);
                Rect surfaceFrame = holder.getSurfaceFrame();
                videoPlayer.onSurfaceSizeChanged(surfaceFrame.width(), surfaceFrame.height());
            } else {
                // With no usable surface yet, the player gets a null surface and a size of 0 by 0.
                videoPlayer.setSurface(null);
                videoPlayer.onSurfaceSizeChanged(0, 0);
            }
        }
        return Unit.INSTANCE;
    }

    public VideoSurfaceViewSetter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
