/*
 * Makes the window draw edge to edge. It turns off system-window fitting, clears both bar colours
 * and scans the root view's children for a tagged marker. It then configures the window, picks an
 * insets controller by SDK level, and sets light or dark icons for each bar separately.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

/**
 * Draws the window edge to edge: transparent status and navigation bars and
 * light or dark bar icons chosen from the two flags.
 */
public final class EdgeToEdgeStyler extends CutoutWindowConfigurator {
    @Override
    public void apply(
            SizedRange statusBars,
            SizedRange navigationBars,
            Window window,
            View view,
            boolean isDark,
            boolean isFloatingToolbar) {
        // Each getClass call throws NullPointerException on a null argument, before anything
        // changes the window.
        statusBars.getClass();
        navigationBars.getClass();
        window.getClass();
        view.getClass();

        MathUtils.setFitsSystemWindows(window, false);

        // Colour 0 is fully transparent ARGB, so content shows under both bars.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);

        ViewGroup group;
        if (view instanceof ViewGroup) {
            group = (ViewGroup) view;
        } else {
            group = null;
        }
        if (group != null) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // getChildAt returns null for an index outside the child count.
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object childTag = child.getTag();
                if (childTag instanceof List) {
                    List list = (List) childTag;
                    // The first child whose tag is a four-element list starting with a TagMarker
                    // ends the scan.
                    if (list.size() == 4 && list.get(0) instanceof TagMarker) {
                        // The entries are walked but not acted on.
                        for (Object entry : (Iterable) childTag) {}
                        break;
                    }
                }
            }
        }

        WindowLayout.configure(window);
        AnimationStateHolder windowInsetsController = new AnimationStateHolder(view);
        int sdk = Build.VERSION.SDK_INT;
        CursorUtil controller;
        // SDK 35 and up, SDK 30 to 34, and SDK below 30 each get their own controller, all built
        // on the same view-backed holder.
        if (sdk >= 35) {
            controller = new InsetsControllerApi35(window, windowInsetsController);
        } else if (sdk >= 30) {
            controller = new InsetsControllerApi30(window, windowInsetsController);
        } else {
            controller = new InsetsControllerLegacy(window, windowInsetsController);
        }
        // Status bar icons are light only when isDark is false; navigation icons depend only on
        // isFloatingToolbar.
        controller.setLightStatusBars(!isDark);
        controller.setLightNavigationBars(!isFloatingToolbar);
    }
}
