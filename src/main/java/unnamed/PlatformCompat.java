/*
 * Thin static wrappers that pass their arguments straight to platform APIs for display cutouts,
 * accessibility state descriptions, SDK extension versions, window inset fitting and an editor's
 * surrounding text.
 */
package unnamed;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

public abstract class PlatformCompat {
    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    public static void setStateDescription(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setStateDescription(charSequence);
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getStateDescription();
    }

    /**
     * The extension version is fetched and then discarded, and the method returns nothing.
     */
    public static void extensionVersion(int i) {
        SdkExtensions.getExtensionVersion(i);
    }

    public static void setDecorFitsWindow(Window window, boolean z) {
        View decorView = window.getDecorView();
        int i = decorView.getSystemUiVisibility();
        // When z is true, bit 8 (256) of the visibility flags is cleared, since -257 equals ~256;
        // otherwise that bit is set. The window's decor-fits flag is then set to z.
        decorView.setSystemUiVisibility(z ? i & -257 : i | 256);
        window.setDecorFitsSystemWindows(z);
    }

    public static void setSurroundingSubText(EditorInfo editorInfo, CharSequence charSequence) {
        // Passes 0 as the sub-text's start offset.
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }
}
