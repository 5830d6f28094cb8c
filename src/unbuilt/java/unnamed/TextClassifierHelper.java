/*
 * Static helpers over Android platform calls: opening a text classification session tagged with
 * the app's package name and a widget type, reading display cutout bounding rects and safe insets,
 * and reading an Icon's resource id.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.view.DisplayCutout;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.List;

public abstract class TextClassifierHelper {
    /**
     * Ordinal 0 maps to "edittext" and 1 to "textview"; any other ordinal calls Assertions.fail
     * and returns null.
     */
    public static TextClassifier createTextClassifier(Context context, ClassifierTarget classifierTarget) {
        TextClassificationManager classificationManager = context.getSystemService(TextClassificationManager.class);
        int iOrdinal = classifierTarget.ordinal();
        String widgetType;
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                Assertions.fail();
                return null;
            }
            widgetType = "textview";
        } else {
            widgetType = "edittext";
        }
        // Each call opens a new session, and the caller should call destroy on it when finished.
        return classificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), widgetType).build());
    }

    /**
     * Returns one Rect per cutout area, in pixels; the safe-inset getters below also report
     * pixels.
     */
    public static List boundingRects(DisplayCutout cutout) {
        return cutout.getBoundingRects();
    }

    public static int safeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int safeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int safeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int safeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    /**
     * The argument must be an Icon, or the cast throws ClassCastException, and getResId throws
     * IllegalStateException for icons not made from a resource.
     */
    public static int iconResourceId(Object icon) {
        return ((Icon) icon).getResId();
    }
}
