package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A view that TransformFunction's default case refreshes while it is attached to a window.
 */
public abstract class AttachableView extends View {
    public AttachableView(Context context) {
        super(context);
    }

    // The first commit has no body for this (only its call in TransformFunction's default case),
    // so it does nothing.
    public void refresh() {}
}
