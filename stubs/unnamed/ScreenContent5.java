// Stands for androidx.compose.animation.core's tween and spring as R8 left their calls: tween without
// its delay (duration, default mask, easing: mask bit 4 leaves the easing to FastOutSlowInEasing),
// and spring (damping ratio, stiffness, visibility threshold, mask: bit 4 leaves the threshold unset);
// and kotlinx-serialization's nullable serializer (m0, BuiltinSerializersKt.getNullable) and enum
// serializer with serial names (enumSerializer, EnumsKt.createMarkedEnumSerializer).
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;

public final class ScreenContent5 {
    private ScreenContent5() {
    }

    public static PulseTiming pulseTiming(int durationMillis, int mask, Easing easing) {
        Easing used = (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing;
        return (PulseTiming) (Object) AnimationSpecKt.tween(durationMillis, 0, used);
    }

    /** pulseTiming under the name the grid code calls it by. */
    public static PulseTiming animationSpec(int durationMillis, int mask, Easing easing) {
        return pulseTiming(durationMillis, mask, easing);
    }

    public static Interpolator springInterpolator(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return (Interpolator) (Object) AnimationSpecKt.spring(dampingRatio, stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** A serializer that also reads and writes null (getNullable). */
    public static KSerializer m0(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** An enum's serializer whose constants carry serial names (createMarkedEnumSerializer). */
    public static KSerializer enumSerializer(String serialName, Enum[] values, String[] names, java.lang.annotation.Annotation[][] entryAnnotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations);
    }

    /**
     * A setup state's screen, which SwitchLambda's kind 4 recomposes (its restart block). Declared
     * nowhere in the first commit, and so is any line that makes that kind: what it draws shows
     * nowhere, so it composes nothing.
     */
    public static void show(SetupState state, mt1 composer, int changed) {
    }

    /**
     * A text label ("On" or "Off"), which ComposableLambdaSwitch's kind 1 draws. Declared nowhere in
     * the first commit, and so is any line that makes that kind: what it draws shows nowhere, so it
     * composes nothing.
     */
    public static void Label(String text, Composer composer, int changed) {
    }
}
