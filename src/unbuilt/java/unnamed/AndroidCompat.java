/*
 * Static helpers forward to Android platform APIs. They read an accessibility node's unique id and
 * text-selectable flag, add or remove a back callback through a host's dispatcher, and set editor
 * bounds on a cursor-anchor builder. The back helpers quietly do nothing when the host has no
 * dispatcher.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class AndroidCompat {

    public static String getViewUniqueId(AccessibilityNodeInfo $this) {
        return $this.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo $this) {
        return $this.isTextSelectable();
    }

    public static void registerBackCallback(BackHost $this,
                                             Object callback)
    {
        // An object that is not an OnBackInvokedCallback is ignored and nothing is registered.
        if (callback instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher dispatcher
                    = $this
                        .findOnBackInvokedDispatcher();

            if (dispatcher != null) {
                // The constant is passed as the priority argument of
                // registerOnBackInvokedCallback.
                dispatcher
                        .registerOnBackInvokedCallback(
                                0x000F4240,
                                (OnBackInvokedCallback) callback);
            }
        }
    }

    public static void unregisterBackCallback(
            BackHost $this, token token)
    {
        // A null token is a no-op, so unregistering before anything was registered is harmless.
        if (token != null) {
            OnBackInvokedDispatcher dispatcher
                    = $this
                    .findOnBackInvokedDispatcher();

            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(token);
            }
        }
    }

    public static void applyEditorAndHandwritingBounds(
            CursorAnchorInfo.Builder $this,
            RectF2 bounds)
    {
        // The same rectangle is converted twice and used as both the editor bounds and the
        // handwriting bounds.
        $this.setEditorBoundsInfo(j2.f()
                .setEditorBounds(Converters.toAndroidRect(bounds))
                .setHandwritingBounds(Converters.toAndroidRect(bounds))
                .build());
    }

    public static void applyEditorAndHandwritingBoundsCopy(
            CursorAnchorInfo.Builder $this,
            RectF2 bounds)
    {
        // Produces exactly the same result as applyEditorAndHandwritingBounds.
        $this.setEditorBoundsInfo(j2.f()
                .setEditorBounds(Converters.toAndroidRect(bounds))
                .setHandwritingBounds(Converters.toAndroidRect(bounds))
                .build());
    }
}
