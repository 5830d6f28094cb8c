// Stands for androidx.compose.animation.core's easings as the motion specs read them: defaultSpec is
// LinearEasing (the copy's Logger kind 18 beside its FastOutSlowIn, LinearOutSlowIn and
// FastOutLinearIn curves).
package unnamed;

public final class Easings {
    private Easings() {
    }

    // The first commit's Easings makes it as a cubic bezier (0.4, 0, 0.2, 1): FastOutSlowInEasing.
    public static final androidx.compose.animation.core.Easing standardEasing = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();

    // standardEasing under the name AnimateAlphaEffect reads.
    public static final androidx.compose.animation.core.Easing Standard = standardEasing;

    public static final androidx.compose.animation.core.Easing defaultSpec = androidx.compose.animation.core.EasingKt.getLinearEasing();
}
