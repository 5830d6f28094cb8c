// Stands for androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier,
// enter, exit, label, content) as the setup's message row calls it (FlowBuilder.animatedVisibility):
// Java can name the composable, Kotlin outside a composable cannot.
package unnamed;

final class VisibilityAdapters {
    private VisibilityAdapters() {
    }

    @SuppressWarnings("unchecked")
    static void animatedVisibility(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            Object composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, (androidx.compose.ui.Modifier) modifier,
                (androidx.compose.animation.EnterTransition) enter, (androidx.compose.animation.ExitTransition) exit, label,
                (kotlin.jvm.functions.Function3) content, (androidx.compose.runtime.Composer) composer, changed, defaults);
    }
}
