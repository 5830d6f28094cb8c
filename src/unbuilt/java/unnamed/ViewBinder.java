/*
 * Binds a view from a context, an executor and an event, and separately receives events.
 */
package unnamed;

import android.content.Context;

public interface ViewBinder {
    void bindView(Context context, DispatchingExecutor dispatchingExecutor, ViewEvent videoImageDecodedEvent);

    void onEvent(ViewEvent dismissEvent);
}
