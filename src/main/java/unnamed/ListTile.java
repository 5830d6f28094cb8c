package unnamed;

/**
 * The launcher's button as the setup's steps call it (ScreenContent4: label, click, modifier, style,
 * then icon, state and selection arguments), the same call as the detail screen's
 * (ComposeUiUtils.ListTile) and the art picker's (Buttons.button). Missing from the first commit;
 * hands on to SaveStateParts.launcherButton with the step's modifier and its focused option.
 */
public final class ListTile {
    private ListTile() {
    }

    public static void render(String label, Task onClick, Modifier3 modifier, ButtonStyle style, Object icon, Object trailing,
            boolean disabled, boolean busy, Boolean selected, boolean compact, boolean wide, Object focus, Composer composer,
            int changed, int changed1, int defaults) {
        SaveStateParts.launcherButton(label, (kotlin.jvm.functions.Function0) (Object) onClick, (androidx.compose.ui.Modifier) (Object) modifier,
                style, null, selected, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
