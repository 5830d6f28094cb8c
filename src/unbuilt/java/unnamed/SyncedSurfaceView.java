/*
 * A SurfaceView that, on API level 34 only, marks a waiting SurfaceSyncGroup ready after each
 * dispatchDraw and clears the holder, so each group is marked once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SyncedSurfaceView extends SurfaceView {
    public final DerivedState syncGroupHolder;

    public SyncedSurfaceView(Context context, DerivedState syncGroupHolder) {
        super(context);
        this.syncGroupHolder = syncGroupHolder;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (Build.VERSION.SDK_INT == 34) {
            DerivedState holder = this.syncGroupHolder;
            SurfaceSyncGroup syncGroup = (SurfaceSyncGroup)holder.getValue();
            if (syncGroup != null) {
                syncGroup.markSyncReady();
            }

            // Cleared even when it was already null; other API levels never touch the holder.
            holder.setValue(null);
        }

    }
}
