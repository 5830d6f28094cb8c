package unnamed;

import android.content.Context;

import androidx.compose.ui.graphics.ColorKt;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands for kotlinx.coroutines.BuildersKt.launch (kotlinx-coroutines-core) as Java calls it with
 * Kotlin's default-argument mask: bit 0 leaves the context, bit 1 the start at its default; and
 * for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow (newStateFlow), which gives the
 * StateFlowImpl that the code knows as DialogHost; and for androidx.compose.ui.graphics.ColorKt.Color
 * (fromArgb, fromArgbInt, and R8's d): an ARGB color packed as Compose packs sRGB; and for
 * androidx.core.content.ContextCompat.checkSelfPermission (androidx.core); toArgb is declared
 * only, the build points its calls at Compose's Color.toArgb (src/main/mapping/Coroutines.txt).
 */
public final class Coroutines {
    private Coroutines() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** launch under R8's name N (DeferredAction tag 2); the build points it at launch (src/main/mapping/Coroutines.txt). */
    public static native Job N(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults);

    public static DialogHost newStateFlow(Object value) {
        return new DialogHost(value);
    }

    /** MutableStateFlow(value) under ToastStore's name for it. */
    public static DialogHost createStateFlow(Object value) {
        return newStateFlow(value);
    }

    public static native int toArgb(long color);

    /** ColorKt's lerp(start, stop, fraction) and luminance as ColorUtils2 calls them (src/main/mapping/CoroutinesColor.txt). */
    public static native long lerpColor(long start, long stop, float fraction);

    public static native float luminance(long color);

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    public static long d(long argb) {
        return fromArgb(argb);
    }

    public static long fromArgbLong(long argb) {
        return fromArgb(argb);
    }

    public static long fromArgbInt(int argb) {
        return ColorKt.Color(argb);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** ColorKt.Color(int) as ValueProvider's kind 5 calls it: an ARGB int packed as Compose packs sRGB. */
    public static long color(int argb) {
        return ColorKt.Color(argb);
    }

    /**
     * ColorKt.Color(red, green, blue, alpha, colorSpace) with its defaults mask, as FetchCoroutine's
     * kind 3 calls it: mask 24 leaves alpha and the colour space to their defaults (1 and sRGB), the
     * only arguments this shape does not pass.
     */
    public static long color(float red, float green, float blue, int defaults) {
        return ColorKt.Color(red, green, blue, 1.0f, androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());
    }
}
