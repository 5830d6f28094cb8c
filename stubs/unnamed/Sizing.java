// Compile-time declaration: Sizing.widthIn is Modifier.widthIn (foundation-layout) in the shape R8
// left (modifier, min, max, default mask), through KeyImport.widthIn; bound by
// src/main/mapping/Sizing.txt.
package unnamed;

public final class Sizing {
    private Sizing() {
    }

    public static native UiModifier widthIn(Object modifier, float min, float max, int defaults);

    // the quick settings tab (SharedHelpers2): height, width, fillMaxWidth, fillMaxHeight
    public static ChainableOp height(Object modifier, float value) {
        return (ChainableOp) (Object) QuickSettingsAdapters.height((androidx.compose.ui.Modifier) modifier, value);
    }

    public static ChainableOp width(Object modifier, float value) {
        return (ChainableOp) (Object) QuickSettingsAdapters.width((androidx.compose.ui.Modifier) modifier, value);
    }

    public static ChainableOp fillWidth(Object modifier, float fraction) {
        return (ChainableOp) (Object) QuickSettingsAdapters.fillWidth((androidx.compose.ui.Modifier) modifier, fraction);
    }

    public static ChainableOp fillHeight(Object modifier, float fraction) {
        return (ChainableOp) (Object) QuickSettingsAdapters.fillHeight((androidx.compose.ui.Modifier) modifier, fraction);
    }
}
