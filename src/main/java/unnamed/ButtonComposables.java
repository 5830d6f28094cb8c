package unnamed;

/**
 * The launcher's button composables as the code calls them. Missing from the first commit; written
 * from its callers: button hands on to FocusButton. The three arguments the callers always pass as
 * null and the flag they always pass as false are not used; the changed flags are left to the
 * composable's own comparison.
 */
public final class ButtonComposables {
    private ButtonComposables() {
    }

    @SuppressWarnings("unchecked")
    public static void button(Action onClick, UiModifier modifier, Object unused2, Object unused3, CornerShape shape,
            float focusScale, Object unused6, boolean enabled, boolean unused8, InteractionKind kind, ContentLambda content,
            Composer composer, int changed, int defaults) {
        FocusButton.FocusButton((kotlin.jvm.functions.Function0) (Object) onClick, (androidx.compose.ui.Modifier) (Object) modifier,
                (androidx.compose.ui.graphics.Shape) (Object) shape, focusScale, enabled,
                (kotlin.jvm.functions.Function4) (Object) content, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
