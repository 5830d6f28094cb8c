package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A class of merged library statics under an obfuscated name: m stands for
 * kotlin.jvm.internal.Intrinsics.areEqual, F for kotlinx.coroutines.flow.FlowKt.first(flow),
 * called with its continuation. f, g and i are Compose's LaunchedEffect with one key, two keys and
 * a key array, l its SideEffect, in R8's argument order and without the $changed argument it dropped.
 */
public final class fp2 {
    private fp2() {
    }

    /**
     * Q is PaddingKt's padding(modifier, horizontal, vertical) with its defaults mask: bit 1 leaves
     * horizontal, bit 2 vertical at the default 0.
     */
    public static ol3 Q(ol3 modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0.0f : horizontal;
        float v = (defaults & 2) != 0 ? 0.0f : vertical;
        return (ol3) ModifierUtils.paddingSymmetric(modifier, h, v);
    }

    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    @SuppressWarnings("unchecked")
    public static Object F(Flow<?> flow, Continuation<?> continuation) {
        return FlowKt.first((Flow<Object>) flow, (Continuation<Object>) continuation);
    }

    public static void z(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void f(vp1 block, mt composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, blockOf(block), (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void g(Object key1, Object key2, vp1 block, mt composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void i(Object[] keys, vp1 block, mt composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, block, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void l(fp1 effect, mt composer) {
        androidx.compose.runtime.EffectsKt.SideEffect((kotlin.jvm.functions.Function0) effect, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /**
     * A block that is also a Function1 (the first commit's Callback2 is both: one class for the launch
     * result callback and the setup effect) is handed on as a Function2 alone, since Kotlin's
     * coroutine start takes a Function1 for the arity-1 suspend type.
     */
    private static kotlin.jvm.functions.Function2 blockOf(vp1 block) {
        if (!(block instanceof kotlin.jvm.functions.Function1)) {
            return block;
        }
        return (kotlin.jvm.functions.Function2<Object, Object, Object>) block::j;
    }

    /**
     * r is Modifier.background(color, shape), bound by src/main/mapping/fp2.txt: the only static of
     * the libraries that takes a modifier, a long and a shape and gives a modifier.
     */
    public static native ol3 r(ol3 modifier, long color, Object shape);
}
