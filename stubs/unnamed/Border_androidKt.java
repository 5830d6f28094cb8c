// Compile-time declaration of androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(modifier,
// horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines,
// content) under the name the look step's theme row calls it by (OnboardingScreens.showLookPicker);
// the build binds the call (src/main/mapping/Border_androidKt.txt) and drops this class.
package unnamed;

public final class Border_androidKt {
    private Border_androidKt() {
    }

    public static native void ToolbarScaffold(Object modifier, Object horizontalArrangement, Object verticalArrangement,
            Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults);
}
